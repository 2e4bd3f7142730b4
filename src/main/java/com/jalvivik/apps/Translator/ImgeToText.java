/*
 * Shows a live back-camera preview, reads text from it with a TextRecognizer, and mirrors the
 * latest result into a TextView and the static scanData field. onCreate binds the views, requests
 * ads, wires the Done and Stop buttons and then calls setupCamera. The preview itself starts only
 * from the surface callback or the permission result, once CAMERA is granted. The camera source,
 * the running flag and scanData are shared between those callbacks and the button listeners.
 * Leaving by Done or Back goes through showAdThenOpenTranslation, which either shows an
 * interstitial or opens Translation with the scanned text.
 */
package com.jalvivik.apps.Translator;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import app.translator.core.helpers.InterstitialCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.h0;
import com.google.android.gms.ads.internal.client.g2;
import com.google.android.gms.ads.internal.client.h2;
import com.google.android.gms.ads.internal.client.j0;
import com.google.android.gms.ads.internal.client.l;
import com.google.android.gms.ads.internal.client.q;
import com.google.android.gms.ads.internal.client.s;
import com.google.android.gms.ads.internal.client.t;
import com.google.android.gms.ads.internal.client.w3;
import com.google.android.gms.ads.internal.client.y2;
import com.google.android.gms.ads.internal.client.z2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ie0;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.r40;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.vision.m;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.vision.n;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.jalvivik.apps.activities.SplashActivity;
import com.jalvivik.apps.activities.TemplateView;

import compass.Spin.compass2.R;

import java.io.IOException;
import java.util.Objects;

public class ImgeToText extends AppCompatActivity {
    
    
    
    /**
     * Starts true because surfaceCreated starts the preview as soon as it can, so the first Stop
     * tap stops the camera.
     */
    public boolean cameraRunning = true;
    public SurfaceView cameraView;
    public TextView resultTextView;
   public TextView doneView,stopView;
    /**
     * Stays null when setupCamera finds the detector not ready, which is why the Stop listener
     * checks it first.
     */
    public CameraSource cameraSource;
    public InterstitialAd interstitialAd;
    public TemplateView templateView;
    /**
     * Static, so the last recognised text outlives this activity instance. It is null until the
     * processor has run once.
     */
    public static String scanData;
    /**
     * Requests one native ad for R.string.nativead and hands it to templateView, so templateView
     * must be found before this runs, as onCreate does. A RemoteException while adding the
     * listener is only logged, and then no ad reaches the template. A failure while building the
     * loader falls back to a second loader built from fixed arguments, so the request is still
     * sent.
     */
    public void loadNativeAd() {
        
        String adUnitId = getString(R.string.nativead);
        AdLoader adLoader;
        Preconditions.checkNotNull(this, "context cannot be null");
        q adClient = s.f.b;
        r40 adapterCreator = new r40();
        Objects.requireNonNull(adClient);
        j0 loaderBuilder = (j0) new l(adClient, this, adUnitId, adapterCreator).d(this, false);
        try { loaderBuilder.g1(new p70(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                 templateView.setNativeAd(nativeAd);
            }
        })); }
        catch (RemoteException ex) {
            ie0.h("Failed to add google native ad listener", ex);
        }
        try { adLoader = new AdLoader(this, loaderBuilder.a(), w3.a); }
        catch (RemoteException ex) {
            ie0.e("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new y2(new z2()), w3.a); }
        g2 requestBuilder = new g2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        h2 adRequest = new h2(requestBuilder);
        yt.c(adLoader.b);
        // Two Boolean values read at runtime pick the path. When both are true, the load is passed
        // to wd0.b.execute as a task; otherwise it is made on the calling thread, and a
        // RemoteException is logged rather than thrown.
        if ((Boolean) jv.c_4.e() && (Boolean) t.d.c.a(yt.I7)) {
            wd0.b.execute(new h0(adLoader, adRequest));
        } else {
            try {
                adLoader.c_4.i3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException ex) {
                ie0.e("Failed to load ad.", ex);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imge_to_text);

        // Any exception in this block is caught and dropped. If a view lookup or ad call fails,
        // the rest of the setup, including the listeners and setupCamera, is skipped without a
        // message.
        try{  if(SplashActivity.connected) {
            
            // The template is made visible and the native and banner ads load here only when
            // SplashActivity reported a connection.
            templateView = findViewById(R.id.my_template);
            templateView.setVisibility(View.VISIBLE);
            loadNativeAd();
            
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));


            }

            doneView = findViewById(R.id.done);
            stopView = findViewById(R.id.stop);
            cameraView = findViewById(R.id.surfaceView);
            resultTextView = findViewById(R.id.text_view);
         
            // This is the same adView as in the connected branch, loaded without a connectivity
            // check, so when connected the banner receives two load requests.
            AdView bannerView = findViewById(R.id.adView);
            bannerView.loadAd(new AdRequest(new AdRequest.Builder()));


            AdRequest interRequest = new AdRequest(new AdRequest.Builder());
            // Until interstitialAd is assigned, Done and Back open Translation directly.
            InterstitialAd.load(getApplicationContext(), getString(R.string.inter_back), interRequest, new InterstitialCallback(this));

            doneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAdThenOpenTranslation();
                }
            });
            stopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Restarts the preview only when CAMERA is granted. Without a camera source (setupCamera found
                    // no detector) there is nothing to start or stop.
                    if (cameraSource == null) return;
                    if (!cameraRunning) {
                        try {
                            // noinspection MissingPermission
                            if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                return;;
                            // The flag and label change only after the permission check passes, so
                            // a refused permission leaves the button reading Start.
                            cameraRunning = true;
                            stopView.setText("Stop");
                            cameraSource.start(cameraView.getHolder());
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    } else {
                        cameraRunning = false;
                        stopView.setText("Start");
                        cameraSource.stop();
                    }
                }
            });
            setupCamera();
        }catch(Exception e){}
    }

    /**
     * Builds the recogniser and, only when its dependency check returns something, a back-facing
     * CameraSource built around it. The source is started by the surface callback registered here,
     * not by this method. The local processor class turns each detection batch into text.
     */
    public final void setupCamera() {
        Context context = getApplicationContext();
        n dependencyFactory = new n(context, new m());
        TextRecognizer detector = new TextRecognizer(dependencyFactory, null);
        boolean isOpFound = detector.c.b() != null;
        // When the check finds nothing, the method only logs, so no camera source, surface
        // callback or processor is set up.
        if (!isOpFound) {
            Log.w("MainActivity", "Detector dependencies not loaded yet");
        }else{
            CameraSource source = new CameraSource(null);
            // If there is no context, the else branch throws IllegalArgumentException, which
            // onCreate's catch absorbs.
            if (context != null) {
                source.a = context;
                source.d = CameraSource.CAMERA_FACING_BACK;
                source.h = 1280;
                source.i = 1024;
                source.j = true;
                source.g = 2.0f;
                source.m = source.new a_3(detector);
                cameraSource = source;


                cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {

                    public void surfaceCreated(SurfaceHolder holder) {
                        try {
                            // noinspection MissingPermission
                            if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                                // Request code 101 is the one onRequestPermissionsResult handles,
                                // and the preview then starts there rather than here.
                                ActivityCompat.requestPermissions(ImgeToText.this, new String[]{Manifest.permission.CAMERA}, 101);
                                return;
                            }
                            cameraSource.start(cameraView.getHolder());
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }

                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                    }

                    public void surfaceDestroyed(SurfaceHolder holder) {
                        // Stops the preview when the surface goes away. surfaceCreated starts it
                        // again when the surface returns.
                        cameraSource.stop();

                    }
                });
                class ProcessorListener implements Detector.Processor<TextBlock> {
                    // Detections come from the detector's thread, so the text is shown from the
                    // view's own thread.
                    @Override
                    public void a(java.util.List<TextBlock> detections) {
                        // Example: blocks "Hello" and "World" give "Hello\nWorld\n", with a
                        // trailing newline. An empty batch gives an empty string and clears the
                        // shown text.
                        StringBuilder text = new StringBuilder();
                        for (TextBlock block : detections) {
                            text.append(block.getValue()).append('\n');
                        }
                        scanData = text.toString();
                        resultTextView.post(() -> resultTextView.setText(scanData));
                    }
                }
                ProcessorListener processorListener = new ProcessorListener();
                // Attach the processor to the detector under its lock
                synchronized (detector.a) {
                    Detector.Processor<TextBlock> previous = detector.b;
                    if (previous != null) {
                     
                    }
                    detector.b = processorListener;
                }
            } else {
                throw new IllegalArgumentException("No context supplied.");
            }
        }
    }

    /**
     * When an interstitial is available, this shows a progress dialog for 1000 ms and then the ad,
     * and opens nothing itself. Otherwise it passes scanData as the "scan_data" extra to
     * Translation and finishes, so Back from there does not return to the camera.
     */
    public void showAdThenOpenTranslation() {

        if (interstitialAd != null) {
            ProgressDialog progressDialog = new ProgressDialog(ImgeToText.this);
            progressDialog.setMessage("Ad loading please Wait ");
            progressDialog.setIcon(R.drawable.icon);
            progressDialog.show();

            // new Handler() binds to the main looper because this runs on the UI thread, so
            // dismiss and show run there too.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    interstitialAd.show(ImgeToText.this);

                }
            }, 1000);

        } else {
            Intent intent = new Intent(getApplicationContext(), Translation.class);
          // scanData may still be null when no text was recognised; the extra is then present with
          // a null value.
          intent.putExtra("scan_data", scanData);
            startActivity(intent);
            ImgeToText.this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply finishes the activity; it takes the same route as the Done button.
        showAdThenOpenTranslation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Matches the code used in surfaceCreated. That request is made only after
            // cameraSource is assigned, and the permission is checked again before starting.
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    try{
                        // noinspection MissingPermission
                        if(ContextCompat.checkSelfPermission(ImgeToText.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        cameraSource.start(cameraView.getHolder());
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Other codes are logged and passed on to the superclass.
                Log.d("MainActivity", "Got unexpected permission result: " + requestCode);
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
