/*
 * Runs the translator screens end to end: text, voice, image and clipboard input. Text, voice and
 * clipboard input share one answer flow, in which a click shows a progress bar and the answer
 * arrives from another thread before the bar goes GONE. History and favourites are read back by
 * building their screens anew, so checks see what was stored rather than a screen's own state.
 * setUp switches on real spinner selection and resets the connected flag and the input screen's
 * static indexes, since these persist across tests.
 */
package compass.Spin.compass2;

import static compass.Spin.compass2.TestSupport.await;
import static compass.Spin.compass2.TestSupport.idle;
import static compass.Spin.compass2.TestSupport.open;
import static compass.Spin.compass2.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import app.compass.core.translator.DbHelper;
import app.compass.core.translator.HistoryItem;
import app.translator.core.helpers.BackgroundService;

import com.jalvivik.apps.Translator.Favurite;
import com.jalvivik.apps.Translator.History;
import com.jalvivik.apps.Translator.Home_Activity_translation;
import com.jalvivik.apps.Translator.ImgeToText;
import com.jalvivik.apps.Translator.InputActivity;
import com.jalvivik.apps.Translator.Menue;
import com.jalvivik.apps.Translator.PrivacyInfo;
import com.jalvivik.apps.Translator.Translation;
import com.jalvivik.apps.Translator.Voice;
import com.jalvivik.apps.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * Spinner positions. English to Spanish translates "Hello world" to "Hola Mundo", while
     * English to French yields no answer in these tests.
     */
    public static final int ENGLISH = 0, SPANISH = 1, FRENCH = 3;

    @Before
    public void setUp() {
        // A spinner tells its listener on the next layout, as on a device, not at once.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        SplashActivity.connected = false;
        // Reset so one test's language picks do not become the next test's defaults.
        InputActivity.selectedFromIndex = 0;
        InputActivity.selectedToIndex = 0;
    }

    /** Picks the two languages as a user would; the spinners tell their screen on the next frame. */
    public static void choose(Spinner from, int fromIndex, Spinner to, int toIndex) {
        // Both selections are set before a single idle. Each listener then fires during the 20 ms
        // of main-thread time, and reading the codes earlier would still see the old values.
        from.setSelection(fromIndex);
        to.setSelection(toIndex);
        idle(20);
    }

    public static void awaitAnswer(ProgressBar progressBar) {
        // The visible bar proves the work started. await then polls for up to 20 seconds while the
        // answer arrives from another thread.
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        await(() -> progressBar.getVisibility() == View.GONE);
    }

    /** Opens the text screen, picks the languages, types the text and waits for the answer. */
    public static Translation translate(int from, int to, String text) {
        Translation translation = Robolectric.buildActivity(Translation.class).setup().get();
        // Lets the first frames run so the spinners' initial callbacks are delivered before the
        // test picks its own languages.
        idle(100);
        choose(translation.fromSpinner, from, translation.toSpinner, to);
        translation.inputText.setText(text);
        translation.translateButton.performClick();
        awaitAnswer(translation.progressBar);
        return translation;
    }

    /** The history as the History screen lists it. */
    public static List<String> history() {
        History history = Robolectric.buildActivity(History.class).setup().get();
        List<String> rows = new ArrayList<>();
        // Each row is flattened to "from|to" so whole histories compare as strings. An empty
        // history lists its placeholder as "No | data found".
        for (HistoryItem item : history.items) {
            rows.add(item.from + "|" + item.to);
        }
        return rows;
    }

    @Test
    public void translatorHomeOpensItsScreens() {
        Home_Activity_translation home = Robolectric.buildActivity(Home_Activity_translation.class).setup().get();
        // Buttons and screens are paired by index. started() takes each intent in turn and fails
        // if the wrong screen was opened.
        View[] buttons = {home.imageButton, home.voiceButton, home.menuButton, home.textButton};
        Class<?>[] screens = {ImgeToText.class, Voice.class, Menue.class, Translation.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            started(home, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void textIsTranslatedKeptInHistoryAndSavedAsFavourite() {
        Translation translation = translate(ENGLISH, SPANISH, "Hello world");
        // Stored rows carry the language label as a prefix, such as "English :" and "Spanish :".
        assertEquals("Hola Mundo", translation.outputText.getText().toString());
        assertEquals(Collections.singletonList("English :Hello world|Spanish :Hola Mundo"), history());

        // The favourite is checked by building a fresh Favurite screen and reading its first item.
        translation.favouriteButton.performClick();
        assertEquals("Saved in Favourite", ShadowToast.getTextOfLatestToast());
        Favurite favourites = Robolectric.buildActivity(Favurite.class).setup().get();
        assertEquals("English :Hello world", favourites.items.get(0).from);
    }

    @Test
    public void anUninstalledPairHidesTheProgressAndKeepsNothing() {
        // The bar must still be hidden for a pair with no answer. The output stays empty and
        // history keeps only its placeholder row.
        Translation translation = translate(ENGLISH, FRENCH, "Hello world");
        assertEquals("", translation.outputText.getText().toString());
        assertEquals(Collections.singletonList("No | data found"), history());
    }

    @Test
    public void translationScreenSwapsCopiesSharesSpeaksListensAndClears() {
        Translation translation = Robolectric.buildActivity(Translation.class).setup().get();
        idle(100);
        choose(translation.fromSpinner, ENGLISH, translation.toSpinner, SPANISH);
        // The swap is applied from English and Spanish. After the spinners settle, the codes are
        // expected to read spa and eng.
        translation.swapButton.performClick();
        idle(20);
        assertEquals("spa", translation.sourceCode);
        assertEquals("eng", translation.targetCode);

        translation.outputText.setText("Hola Mundo");
        translation.copyOutputButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) translation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hola Mundo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        translation.shareOutputButton.performClick();
        // Sharing goes through a chooser, so the text sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(translation).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hola Mundo", share.getStringExtra(Intent.EXTRA_TEXT));
        translation.speakOutputButton.performClick();
        assertEquals("Hola Mundo", shadowOf(translation.textToSpeech).getLastSpokenText());

        translation.listenButton.performClick();
        // Listen starts speech recognition for a result. The test answers with a one-item results
        // list, and that item must land in the input.
        Intent speech = shadowOf(translation).getNextStartedActivityForResult().intent;
        shadowOf(translation).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("good morning"))));
        assertEquals("good morning", translation.inputText.getText().toString());

        // Clear must empty both the input and the output.
        translation.clearButton.performClick();
        assertEquals("", translation.inputText.getText().toString());
        assertEquals("", translation.outputText.getText().toString());
    }

    @Test
    public void backShowsTheInterstitialThenCloses() {
        Translation translation = Robolectric.buildActivity(Translation.class).setup().get();
        // idle(0) lets the interstitial load. Back must not finish at once, only after a second of
        // main-thread time.
        idle(0);
        assertTrue(translation.interstitialAd != null);
        translation.onBackPressed();
        assertFalse(translation.isFinishing());
        idle(1000);
        assertTrue(translation.isFinishing());
    }

    @Test
    public void voiceTranslatesWhatIsSaidAndItsSwitchRunsTheClipboardService() {
        ActivityController<Voice> controller = Robolectric.buildActivity(Voice.class).setup();
        Voice voice = controller.get();
        // The first start turns the clipboard service on.
        assertEquals(BackgroundService.class.getName(), shadowOf(TestSupport.app()).getNextStartedService().getComponent().getClassName());
        // The switch starts checked, and unchecking it must stop the service.
        assertTrue(voice.serviceSwitch.isChecked());
        voice.serviceSwitch.setChecked(false);
        assertEquals(BackgroundService.class.getName(), shadowOf(TestSupport.app()).getNextStoppedService().getComponent().getClassName());

        // Spanish to English, swapped, leaves English as the source. The spoken "Hello world"
        // therefore comes out as "Hola Mundo".
        choose(voice.fromSpinner, SPANISH, voice.toSpinner, ENGLISH);
        voice.swapButton.performClick();
        idle(20);
        assertEquals("eng", voice.fromCode);
        voice.listenButton.performClick();
        Intent speech = shadowOf(voice).getNextStartedActivityForResult().intent;
        shadowOf(voice).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("Hello world"))));
        voice.translateButton.performClick();
        awaitAnswer(voice.progressBar);
        assertEquals("Hola Mundo", voice.outputText.getText().toString());
        assertEquals(Collections.singletonList("English :Hello world|Spanish :Hola Mundo"), history());

        // Closed, the screen lets its speech engine go.
        controller.destroy();
        assertTrue(shadowOf(voice.textToSpeech).isShutdown());
    }

    @Test
    public void copiedTextOpensInputActivityWhichTranslatesIt() {
        // Only create() is run. A new primary clip is then expected to start InputActivity with
        // the text in the "copiedLink" extra, once idle(0) delivers the clipboard callback.
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class).create();
        ClipboardManager clipboard = (ClipboardManager) TestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "Hello world"));
        idle(0);
        Intent copied = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), copied.getComponent().getClassName());
        assertEquals("Hello world", copied.getStringExtra("copiedLink"));

        InputActivity input = Robolectric.buildActivity(InputActivity.class, copied).setup().get();
        assertEquals("Hello world", input.inputEditText.getText().toString());
        // Input that came from the clipboard leaves the scanned-text view hidden.
        assertEquals(View.GONE, input.scannedTextView.getVisibility());
        choose(input.fromSpinner, ENGLISH, input.toSpinner, SPANISH);
        input.translateButton.performClick();
        awaitAnswer(input.progressBar);
        assertEquals("Hola Mundo", input.translatedView.getText().toString());
        assertEquals(Collections.singletonList("English :Hello world|Spanish :Hola Mundo"), history());

        // Stopped, the service no longer watches the clipboard.
        service.destroy();
        // After the service is destroyed, a new clip must start nothing.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "Good night"));
        idle(0);
        assertEquals(null, shadowOf(TestSupport.app()).getNextStartedActivity());
    }

    @Test
    public void menuOpensHistoryFavouritesAndPrivacy() {
        // The test expects the row from insertFavourite to show in History and the row from
        // addFavourite to show in Favurite.
        DbHelper db = new DbHelper(TestSupport.app());
        db.insertFavourite("English :Hello", "Spanish :Hola", "");
        db.addFavourite("English :house", "Spanish :casa", "");
        Menue menu = Robolectric.buildActivity(Menue.class).setup().get();

        menu.findViewById(R.id.history).performClick();
        History history = open(menu, History.class);
        assertEquals("English :Hello", history.items.get(0).from);
        // Deleting leaves only the placeholder row, with "No " as from and " data found" as to.
        history.deleteButton.performClick();
        assertEquals("No ", history.items.get(0).from);
        assertEquals(1, history.adapter.getItemCount());

        menu.findViewById(R.id.favourites).performClick();
        Favurite favourites = open(menu, Favurite.class);
        assertEquals("Spanish :casa", favourites.items.get(0).to);
        favourites.deleteButton.performClick();
        assertEquals(" data found", favourites.items.get(0).to);
        assertEquals(1, favourites.adapter.getItemCount());

        menu.findViewById(R.id.privacy).performClick();
        PrivacyInfo privacy = open(menu, PrivacyInfo.class);
        // Agree stays disabled until the box is checked. Read-more opens a web page, and agree
        // opens the translator home and finishes.
        assertFalse(privacy.agree.isEnabled());
        privacy.tvReadMore.performClick();
        assertEquals(Uri.parse("https://translator-policy.example/privacy.html"), shadowOf(privacy).getNextStartedActivity().getData());
        privacy.checkBox.setChecked(true);
        assertTrue(privacy.agree.isEnabled());
        privacy.agree.performClick();
        started(privacy, Home_Activity_translation.class);
        assertTrue(privacy.isFinishing());
    }
}
