/*
 * Handles the keyboard action key for two screens, choosing the target by kind: 0 casts the target
 * to FloatInputFragment and any other value casts it to TextTranslateActivity, so a mismatched
 * target fails with ClassCastException. Both paths consume every event except key-up, and they act
 * only when the field's IME option is "next". In that case the fragment submits its input, while
 * the activity logs an analytics event, translates or opens the result, and launches a logging
 * job.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import android.view.KeyEvent;
import android.widget.TextView;

import analytics.AnalyticsLogger;
import app.launcher.LauncherHelper;
import events.ImageLogEvent;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateActivity;

/** Editor action listener; kind 0 serves a {@link FloatInputFragment}, any other kind a {@link TextTranslateActivity}. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                FloatInputFragment floatInputFragment = (FloatInputFragment) this.target;
                int indexZero = FloatInputFragment.INDEX_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floatInputFragment, ed.w_2.j("", ""));
                // Key-up events (action 1) are left unhandled; IME option 5 is "next".
                if (keyEvent == null || keyEvent.getAction() != 1) {
                    if (textView.getImeOptions() == 5) {
                        floatInputFragment.submitInput();
                    }
                    handled = true;
                }
                return handled;
            default:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.target;
                LauncherHelper companion = TextTranslateActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textTranslateActivity, ed.w_2.j("", ""));
                if (keyEvent == null || keyEvent.getAction() != 1) {
                    if (textView.getImeOptions() == 5) {
                        AnalyticsLogger.INSTANCE.getClass();
                        AnalyticsLogger.logEvent(ed.w_2.j("", ""));
                        textTranslateActivity.translateOrOpenResult();
                        String eventName = ed.w_2.j("", "");
                        // The job runs in GlobalScope on the IO dispatcher, so it is not cancelled
                        // when the activity finishes.
                        app.flutter.Coroutines.launch(kotlinx.coroutines.GlobalScope.INSTANCE, app.coroutines.job.AppDispatchers.IO, 0, new ImageLogEvent(textTranslateActivity, eventName, null), 2);
                    }
                    handled = true;
                }
                return handled;
        }
    }
}
