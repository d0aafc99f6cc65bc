/*
 * Finishes setting up text-to-speech engines once they report initialization: it selects a
 * language and records whether that language is usable on the hosting screen. Mode 0 configures
 * the result screen's source engine, mode 1 its target engine, and any other mode the expanded
 * screen's single engine. Each branch acts only on SUCCESS. It sets the language from the view
 * model's language code, launches a coroutine that logs the setLanguage result, and stores a flag
 * derived from that result.
 */
package app.language.store;


import android.speech.tts.TextToSpeech;

import app.base2.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import events.ImageLogEvent;
import kotlinx.coroutines.BuildersKt;
import app.coroutine.Category;
import app.launcher.LauncherHelper;

import java.util.Locale;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultExpandActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.ResultViewModel;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    // 0: source engine, 1: target engine, otherwise the expanded result screen
    public final int mode;
    /**
     * Cast in onInit according to mode: a TranslateResultActivity for modes 0 and 1, a
     * ResultExpandActivity otherwise. The constructor does not check the type, so a mismatch fails
     * only when the engine reports in.
     */
    public final BaseActivity host;

    public TtsInitListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onInit(int status) {
        switch (mode) {
            case 0: {
                TranslateResultActivity activity = (TranslateResultActivity) host;
                if (status == TextToSpeech.SUCCESS) {
                    // Auto-detect has no fixed locale to set, so the source engine is left
                    // unconfigured and sourceTtsReady keeps its previous value.
                    if (activity.getViewModel().getSourceLanguage() != Category.AUTO_DETECT) {
                        TextToSpeech textToSpeech = activity.sourceTts;
                        // Stays null when the engine field is null; the log text then prints null
                        // and the ready flag comes out false.
                        Integer result = null;
                        if (textToSpeech != null) {
                            result = textToSpeech.setLanguage(Locale.forLanguageTag(activity.getViewModel().getSourceLanguage().code));
                        }
                        String str = "TranslateResultActivity sourceTextToSpeech setLanguage " + activity.getViewModel().getSourceLanguage().code + " result = " + result;
                        Intrinsics.checkNotNull(str, "content");
                        BuildersKt.launch(CoroutineScopes.INSTANCE, AppDispatchers.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(activity, str, null));
                        // setLanguage returns LANG_AVAILABLE (0) or higher when the locale is
                        // usable, and negative codes such as LANG_MISSING_DATA (-1) or
                        // LANG_NOT_SUPPORTED (-2) when it is not. For example, 1 gives true, while
                        // -2 or null gives false.
                        activity.sourceTtsReady = result != null && result >= TextToSpeech.LANG_AVAILABLE;
                    }
                }
                break;
            }
            case 1: {
                TranslateResultActivity activity2 = (TranslateResultActivity) host;
                // Unlike the source branch, there is no auto-detect check: the target language is
                // applied whenever initialization succeeds.
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech textToSpeech2 = activity2.targetTts;
                    Integer result = null;
                    if (textToSpeech2 != null) {
                        result = textToSpeech2.setLanguage(Locale.forLanguageTag(activity2.getViewModel().getTargetLanguage().code));
                    }
                    String str = "TranslateResultActivity targetTextToSpeech setLanguage " + activity2.getViewModel().getTargetLanguage().code + " result = " + result;
                    Intrinsics.checkNotNull(str, "content");
                    BuildersKt.launch(CoroutineScopes.INSTANCE, AppDispatchers.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(activity2, str, null));
                    activity2.targetTtsReady = result != null && result >= TextToSpeech.LANG_AVAILABLE;
                }
                break;
            }
            default: {
                ResultExpandActivity resultExpandActivity = (ResultExpandActivity) host;
                // The expanded screen applies the target language and stores the availability
                // result in isSpeaking rather than in a ready flag.
                if (status == TextToSpeech.SUCCESS && resultExpandActivity.getViewModel().getTargetLanguage() != Category.AUTO_DETECT) {
                    TextToSpeech tts = resultExpandActivity.tts;
                    Integer result = null;
                    if (tts != null) {
                        result = tts.setLanguage(Locale.forLanguageTag(resultExpandActivity.getViewModel().getTargetLanguage().code));
                    }
                    String str = "TranslateResultActivity expandTextToSpeech setLanguage " + resultExpandActivity.getViewModel().getTargetLanguage().code + " result = " + result;
                    Intrinsics.checkNotNull(str, "content");
                    BuildersKt.launch(CoroutineScopes.INSTANCE, AppDispatchers.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageLogEvent(resultExpandActivity, str, null));
                    resultExpandActivity.isSpeaking = result != null && result >= TextToSpeech.LANG_AVAILABLE;
                }
                break;
            }
        }
    }
}
