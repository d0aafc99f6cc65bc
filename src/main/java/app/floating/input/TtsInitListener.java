/*
 * Init listener for one of the result fragment's TTS engines, selected by mode: 0 for sourceTts,
 * any other value for targetTts. When the engine reports success, it sets the engine's language
 * from the view model's source or target category. It logs the setLanguage result on the app-wide
 * IO scope and records whether the language is usable in sourceTtsReady or targetTtsReady. On
 * failed init, nothing changes.
 */
package app.floating.input;


import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.coroutine.Category;
import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import kotlinx.coroutines.BuildersKt;
import events.ImageLogEvent;
import app.flutter.Coroutines;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final FloatResultFragment activity;
    public final Context context;
    /**
     * 0 selects the source engine and its readiness flag; any other value selects the target.
     */
    public final int mode;

    public TtsInitListener(FloatResultFragment floatResultFragment, Context context, int i) {
        this.mode = i;
        this.activity = floatResultFragment;
        this.context = context;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        CoroutineScopes coroutineScopes = CoroutineScopes.appScope;
        Context context = this.context;
        FloatResultFragment floatResultFragment = this.activity;
        switch (this.mode) {
            case 0:
                // 0 is TextToSpeech.SUCCESS; any other status returns without touching the
                // readiness flag.
                if (i == 0) {
                    int i5 = FloatResultFragment.FIXED_ZERO;
                    // With the source language set to AUTO there is no concrete locale to apply,
                    // so sourceTtsReady is left unchanged.
                    if (floatResultFragment.getResultViewModel().getSourceLanguage() != Category.AUTO) {
                        TextToSpeech textToSpeech = floatResultFragment.sourceTts;
                        // The category code is turned into a Locale via a BCP 47 tag; the result
                        // is null when the engine field is null.
                        Integer textToSpeechLanguage = textToSpeech != null ? textToSpeech.setLanguage(Locale.forLanguageTag(floatResultFragment.getResultViewModel().getSourceLanguage().code)) : null;
                        StringBuilder sb = new StringBuilder("FloatResultActivity sourceTextToSpeech setLanguage ");
                        sb.append(floatResultFragment.getResultViewModel().getSourceLanguage().code);
                        sb.append(" result = ");
                        sb.append(textToSpeechLanguage);
                        String sb2 = sb.toString();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(sb2, "content");
                        // The setLanguage outcome is logged off the main thread on the app-wide
                        // scope.
                        Coroutines.launch(coroutineScopes, AppDispatchers.ioDispatcher, 0, new ImageLogEvent(context, sb2, null), 2);
                        // setLanguage returns 0 or higher when the language is supported and a
                        // negative code otherwise. For example, -2 (LANG_NOT_SUPPORTED) or null
                        // gives false, and 1 (LANG_COUNTRY_AVAILABLE) gives true.
                        floatResultFragment.sourceTtsReady = !(textToSpeechLanguage == null || textToSpeechLanguage.intValue() < TextToSpeech.LANG_AVAILABLE);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == 0) {
                    TextToSpeech textToSpeech2 = floatResultFragment.targetTts;
                    // The target path has no AUTO check; it always applies the target language.
                    Integer textToSpeechLanguage2 = textToSpeech2 != null ? textToSpeech2.setLanguage(Locale.forLanguageTag(floatResultFragment.getResultViewModel().getTargetLanguage().code)) : null;
                    StringBuilder sb3 = new StringBuilder("FloatResultActivity targetTextToSpeech setLanguage ");
                    sb3.append(floatResultFragment.getResultViewModel().getTargetLanguage().code);
                    sb3.append(" result = ");
                    sb3.append(textToSpeechLanguage2);
                    String sb4 = sb3.toString();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(sb4, "content");
                    Coroutines.launch(coroutineScopes, AppDispatchers.ioDispatcher, 0, new ImageLogEvent(context, sb4, null), 2);
                    floatResultFragment.targetTtsReady = !(textToSpeechLanguage2 == null || textToSpeechLanguage2.intValue() < TextToSpeech.LANG_AVAILABLE);
                    return;
                }
                return;
        }
    }
}
