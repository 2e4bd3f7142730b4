package app.translation.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * One translation through an Apertium APy server, asked off the main thread. The answer reaches
 * resultHandler on the main thread, so a caller sets the handler right after constructing.
 */
public class TranslationRequest {
    /** The server's address; the system property translation.api.url replaces it. */
    public static final String DEFAULT_URL = "https://www.apertium.org/apy";

    public ResultHandler resultHandler;

    public TranslationRequest(final String from, final String to, final String text) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String translation;
                try {
                    translation = translate(from, to, text);
                } catch (Exception e) {
                    translation = null;
                }
                final String result = translation;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            resultHandler.onTranslated(text, result);
                        } else {
                            resultHandler.onFailed();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * GET base/translate?langpair=from|to&q=text; the answer is responseData.translatedText. A
     * pair the server does not have is answered with an error status.
     */
    public static String translate(String from, String to, String text) throws Exception {
        String base = System.getProperty("translation.api.url", DEFAULT_URL);
        URL url = new URL(base + "/translate?langpair=" + URLEncoder.encode(from + "|" + to, "UTF-8")
                + "&q=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Translation refused: " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new JSONObject(body).getJSONObject("responseData").getString("translatedText");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Shows an answer in a screen's translated view and hides its progress bar; save keeps the
     * pair in that screen's history.
     */
    public abstract static class ResultHandler {
        public final TextView translatedView;
        public final ProgressBar progressBar;

        public ResultHandler(TextView translatedView, ProgressBar progressBar) {
            this.translatedView = translatedView;
            this.progressBar = progressBar;
        }

        public void onTranslated(String text, String translation) {
            translatedView.setText(translation);
            progressBar.setVisibility(View.GONE);
            save(text, translation);
        }

        public void onFailed() {
            progressBar.setVisibility(View.GONE);
        }

        public abstract void save(String text, String translation);
    }
}
