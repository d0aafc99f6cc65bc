package app.floating.input;

import android.view.KeyEvent;
import android.widget.TextView;

import analytics.AnalyticsLogger;
import app.launcher.LauncherHelper;
import logging.LogEventLambda;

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
                x8.f_2.v(floatInputFragment, ed.w_2.j("", ""));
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
                x8.f_2.v(textTranslateActivity, ed.w_2.j("", ""));
                if (keyEvent == null || keyEvent.getAction() != 1) {
                    if (textView.getImeOptions() == 5) {
                        AnalyticsLogger.INSTANCE.getClass();
                        AnalyticsLogger.logEvent(ed.w_2.j("", ""));
                        textTranslateActivity.translateOrOpenResult();
                        String eventName = ed.w_2.j("", "");
                        pb.a_2.F(ed.r0_2.a, ed.e0_2.b, 0, new LogEventLambda(textTranslateActivity, eventName, null), 2);
                    }
                    handled = true;
                }
                return handled;
        }
    }
}
