/*
 * Routes a TranslationRequest answer to the Voice screen: the base class fills its output view and
 * hides its progress bar, then save hands the pair to Voice.saveFavourite.
 */
package app.common.core.helpers;

import app.translation.api.TranslationRequest;

import com.jalvivik.apps.Translator.Voice;

public class VoiceTranslationResultHandler extends TranslationRequest.ResultHandler {
    public final Voice voice;

    public VoiceTranslationResultHandler(Voice voice) {
        // The views are captured at construction, so the screen's layout must already be inflated.
        super(voice.outputText, voice.progressBar);
        this.voice = voice;
    }

    @Override
    public void save(String text, String result) {
        voice.saveFavourite(text, result);
    }
}
