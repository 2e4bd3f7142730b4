/*
 * Routes a TranslationRequest answer to the Translation screen: the base class puts the text in
 * its output view and hides its progress bar, then save keeps the pair as a favourite.
 */
package app.common.core.helpers;

import app.translation.api.TranslationRequest;

import com.jalvivik.apps.Translator.Translation;

public class TranslationResultHandler extends TranslationRequest.ResultHandler {
    public final Translation translation;

    public TranslationResultHandler(Translation translation) {
        // The two views are read once, here; if the screen later swaps those fields, this handler
        // keeps the old views.
        super(translation.outputText, translation.progressBar);
        this.translation = translation;
    }

    @Override
    public void save(String text, String result) {
        translation.saveFavourite(text, result);
    }
}
