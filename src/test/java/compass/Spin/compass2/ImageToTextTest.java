/*
 * Drives the image-to-text screen under Robolectric, with the camera's preview surface created by
 * hand. Tests check camera start and stop through the camera source's fields, and how the screen
 * handles the camera permission result. Recognized text is fed straight into the recognizer
 * reached from the camera source. Done and Back are then checked to open the Translation screen
 * carrying the collected text. setUp resets two static fields first because they outlive each test
 * and the activity reads them.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.idle;
import static compass.Spin.compass2.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import com.jalvivik.apps.Translator.ImgeToText;
import com.jalvivik.apps.Translator.Translation;
import com.jalvivik.apps.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

@RunWith(RobolectricTestRunner.class)
public class ImageToTextTest {

    @Before
    public void setUp() {
        // Statics keep their values across tests in the same run, so both are reset here.
        // connected starts true, and the first test turns it off before it builds its screen.
        SplashActivity.connected = true;
        ImgeToText.scanData = null;
    }

    /** The system creates the preview's surface. */
    public static SurfaceHolder createSurface(ImgeToText screen) {
        // Robolectric's SurfaceView has no real surface. Its fake holder only collects the
        // callbacks the activity registered, so calling surfaceCreated on each one stands in for
        // the system. The holder is returned so tests can compare it by identity.
        SurfaceHolder holder = shadowOf(screen.cameraView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(screen.cameraView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return holder;
    }

    @Test
    public void recognizedTextIsShownAndDoneOpensTranslationWithIt() {
        // After an offline start no native ad is loaded, as its template is not shown.
        SplashActivity.connected = false;
        // The camera permission is granted before setup so the screen can start its camera at
        // once. The second test leaves it ungranted to see the request.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        ImgeToText screen = Robolectric.buildActivity(ImgeToText.class).setup().get();
        SurfaceHolder holder = createSurface(screen);
        // An identity check that surface creation reached the camera source with this exact
        // holder, not merely some holder.
        assertSame(holder, screen.cameraSource.n);

        // The vision service hands its detections to the recognizer behind the camera.
        TextRecognizer recognizer = (TextRecognizer) screen.cameraSource.m.a;
        // Two blocks are expected to show one per line, each followed by a newline, giving
        // "Hello\nworld\n". idle(0) runs the main-thread posts that put the text on screen.
        recognizer.d(Arrays.asList(new TextBlock("Hello"), new TextBlock("world")));
        idle(0);
        assertEquals("Hello\nworld\n", screen.resultTextView.getText().toString());

        screen.doneView.performClick();
        // A second of main-thread time lets delayed work run before the started intent is read.
        // The text travels in the "scan_data" extra, and the scanner is expected to finish itself.
        idle(1000);
        assertEquals("Hello\nworld\n", started(screen, Translation.class).getStringExtra("scan_data"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cameraWaitsForItsPermissionAndStopsAndStartsAgain() {
        // Without the camera permission, setup makes the screen request it with request code 101.
        ImgeToText screen = Robolectric.buildActivity(ImgeToText.class).setup().get();
        SurfaceHolder holder = createSurface(screen);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        // A denial must leave the camera source's field unset.
        screen.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(screen.cameraSource.n);

        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted in the application as well as reported in the result, so any
        // later permission check agrees with the result.
        screen.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSame(holder, screen.cameraSource.n);

        // The stop button toggles. The first press relabels it "Start" and clears the field; the
        // second restores "Stop" and the same holder.
        screen.stopView.performClick();
        assertEquals("Start", screen.stopView.getText().toString());
        assertNull(screen.cameraSource.n);
        screen.stopView.performClick();
        assertEquals("Stop", screen.stopView.getText().toString());
        assertSame(holder, screen.cameraSource.n);

        // With nothing recognized, Back opens an empty text screen.
        screen.onBackPressed();
        idle(1000);
        assertEquals("", TestSupport.open(screen, Translation.class).inputText.getText().toString());
    }

    @Test
    public void stopDoesNothingWithoutACameraSource() {
        ImgeToText screen = Robolectric.buildActivity(ImgeToText.class).setup().get();
        // As setupCamera leaves it while the text detector is not operational.
        screen.cameraSource = null;
        // With a null camera source the press must not throw, and the label must stay "Stop".
        screen.stopView.performClick();
        assertEquals("Stop", screen.stopView.getText().toString());
    }
}
