/*
 * Routes a TranslationRequest answer to InputActivity: the base class writes it into the
 * activity's translated view and hides its progress bar, then save calls saveTranslation with the
 * pair.
 */
package app.translator.core.helpers;

import app.translation.api.TranslationRequest;

import com.jalvivik.apps.Translator.InputActivity;

public class TranslationCallback extends TranslationRequest.ResultHandler {
    public final InputActivity inputActivity;

    public TranslationCallback(InputActivity inputActivity) {
        // The activity's views are captured here once, so its layout must be set before this
        // handler is built.
        super(inputActivity.translatedView, inputActivity.progressBar);
        this.inputActivity = inputActivity;
    }

    @Override
    public void save(String text, String result) {
        inputActivity.saveTranslation(text, result);
    }
}
