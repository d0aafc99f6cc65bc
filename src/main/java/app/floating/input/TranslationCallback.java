/*
 * Translation callback shared by three kinds of owner, chosen by mode. Mode 0 writes the joined
 * lines into a FloatInputFragment's target text. Mode 1 resumes a suspended Continuation with the
 * lines or with a failure. Any other mode writes into a TextTranslateActivity's target view and
 * launches a log event. Errors are acted on only in mode 1; the other modes check the message and
 * return.
 */
package app.floating.input;


import android.widget.TextView;

import app.coroutines.job.AppDispatchers;
import app.coroutines.job.CoroutineScopes;
import kotlin.coroutines.Continuation;
import app.coroutines.job.Strings;
import app.flutter.Coroutines;
import events.ImageLogEvent;
import app.language.LanguageCallback;
import logging.Logger;
import kotlin.ResultKt;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationCallback implements LanguageCallback {
    public final int mode;
    /**
     * Cast according to mode, so the caller must pair each mode with the matching owner type or
     * the cast throws ClassCastException.
     */
    public final Object owner;

    public TranslationCallback(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // app.language.LanguageCallback
    public final void onResult(List translations) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(translations, Strings.decode("", ""));
                TextView textView = ((FloatInputFragment) this.owner).targetText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
                // Lines are joined with newlines, e.g. ["hi","there"] shows as "hi\nthere".
                textView.setText(String.join("\n", translations));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(translations, Strings.decode("", ""));
                // An empty result is treated as a failure: onError with code 0 resumes the
                // continuation with an exception whose message is "0", not with an empty list.
                if (translations.isEmpty()) {
                    onError(0, Strings.decode("", ""));
                    return;
                } else {
                    ((Continuation) this.owner).resumeWith(translations);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(translations, Strings.decode("", ""));
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                TextView textView2 = textTranslateActivity.getTvTarget();
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                    throw null;
                }
                textView2.setText(String.join("\n", translations));
                String decode = Strings.decode("", "");
                // The log event runs on the app-wide scope with the IO dispatcher, so the UI
                // thread does not wait for it.
                Coroutines.launch(CoroutineScopes.appScope, AppDispatchers.ioDispatcher, 0, new ImageLogEvent(textTranslateActivity, decode, null), 2);
                return;
        }
    }

    @Override // app.language.LanguageCallback
    public final void onError(int code, String message) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(message, Strings.decode("", ""));
                // Errors in mode 0 leave the target text as it was.
                return;
            case 1:
                Intrinsics.checkNotNullParameter(message, Strings.decode("", ""));
                Logger logger = Logger.INSTANCE;
                String str = "float translate onFailed: " + code + ", " + message;
                logger.getClass();
                Logger.log(str);
                ((Continuation) this.owner).resumeWith(ResultKt.createFailure(new Exception(String.valueOf(code))));
                return;
            default:
                Intrinsics.checkNotNullParameter(message, Strings.decode("", ""));
                return;
        }
    }
}
