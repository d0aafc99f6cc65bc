package consent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.base2.ResultViewModel2;
import app.language.LanguageCallback;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;
import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateViewModel;

import com.google.android.ump.UserMessagingPlatform;

/// Consent state of this device (UMP): whether ads may be requested.
public final class ConsentChecker {
    public static boolean check(Application application) {
        return UserMessagingPlatform.getConsentInformation(application).canRequestAds();
    }

    /// Runs the suspend block while the screen is at least started (restarted each time it starts again); suspends
    /// until the screen is destroyed.
    public static Object check(androidx.lifecycle.LifecycleOwner owner, Function1<? super kotlin.coroutines.Continuation<? super Unit>, ?> block,
                               kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.STARTED,
                (scope, c) -> block.invoke(c), continuation);
    }

    /// Whether another app shared content with this one (ACTION_SEND).
    public static boolean isShareIntent(Intent intent) {
        return intent != null && Intent.ACTION_SEND.equals(intent.getAction());
    }

    // ---- translation entry points of the quick-translate window (answers come back on the main thread) ----

    /// Translates the lines with the text page's language pair (on-device when the models are there, else the
    /// server); the callback gets the joined translation.
    public static void translate(TextTranslateViewModel viewModel, Context context, List<String> lines,
                                 Function1<? super String, Unit> callback) {
        viewModel.downloadLanguages(context, lines, answer((code, text) -> {
            if (code == 0) {
                callback.invoke(text);
            }
            return Unit.INSTANCE;
        }), viewModel.getSelectedLanguage(), viewModel.getTargetLanguage());
    }

    /// On-device translation of the lines; the result becomes the view model's shown result. callback: (0, translation)
    /// or (1, error message).
    public static void translateOffline(ResultViewModel2 viewModel, Context context, List<String> lines,
                                        Function2<? super Integer, ? super String, Unit> callback) {
        viewModel.syncService.loadLanguagesAsync(context, lines, resultAnswer(viewModel, lines, callback),
                viewModel.getCurrentSourceCategory(), viewModel.getCurrentTargetCategory());
    }

    /// Server translation of the lines, as {@link #translateOffline}.
    public static void translateOnline(ResultViewModel2 viewModel, Context context, List<String> lines,
                                       Function2<? super Integer, ? super String, Unit> callback) {
        viewModel.syncService.updateLanguages(context, lines, resultAnswer(viewModel, lines, callback),
                viewModel.getCurrentSourceCategory(), viewModel.getCurrentTargetCategory());
    }

    /// Back on the result page after feedback was sent: the thank-you sheet (what the source meant here is not certain);
    /// with exitAfter the page is left once the sheet closes.
    public static void openGuide(TranslateResultActivity activity, boolean exitAfter) {
        activity.getViewModel().showAd(activity, () -> {
            if (exitAfter) {
                activity.navigateBack(false);
            }
        });
    }

    /// The text page's live preview: the lines with the page's language pair (on-device or server, as the page's view
    /// model routes), the callback answered on the main thread.
    public static void translateLines(TextTranslateViewModel viewModel, Context context, List<String> lines, LanguageCallback callback) {
        viewModel.downloadLanguages(context, lines, onMain(callback), viewModel.getSelectedLanguage(), viewModel.getTargetLanguage());
    }

    /// On-device translation of the result page's lines; the page's callback is answered on the main thread.
    public static void runOffline(ResultViewModel2 viewModel, Context context, List<String> lines, LanguageCallback callback) {
        viewModel.syncService.loadLanguagesAsync(context, lines, onMain(callback),
                viewModel.getCurrentSourceCategory(), viewModel.getCurrentTargetCategory());
    }

    /// Server translation of the result page's lines, as {@link #runOffline}.
    public static void runOnline(ResultViewModel2 viewModel, Context context, List<String> lines, LanguageCallback callback) {
        viewModel.syncService.updateLanguages(context, lines, onMain(callback),
                viewModel.getCurrentSourceCategory(), viewModel.getCurrentTargetCategory());
    }

    /// The callback, answered on the main thread.
    public static LanguageCallback onMain(LanguageCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        return new LanguageCallback() {
            @Override
            public void onResult(List languages) {
                main.post(() -> callback.onResult(languages));
            }

            @Override
            public void onError(int errorCode, String message) {
                main.post(() -> callback.onError(errorCode, message));
            }
        };
    }

    private static LanguageCallback resultAnswer(ResultViewModel2 viewModel, List<String> lines,
                                                 Function2<? super Integer, ? super String, Unit> callback) {
        return answer((code, text) -> {
            if (code == 0) {
                viewModel.updateResult(CollectionsKt.joinToString(lines, "\n", "", "", -1, "", null), text);
            }
            return callback.invoke(code, text);
        });
    }

    private static LanguageCallback answer(Function2<Integer, String, Unit> onAnswer) {
        Handler main = new Handler(Looper.getMainLooper());
        return new LanguageCallback() {
            @Override
            public void onResult(List languages) {
                String text = CollectionsKt.joinToString(languages, "\n", "", "", -1, "", null);
                main.post(() -> onAnswer.invoke(0, text));
            }

            @Override
            public void onError(int errorCode, String message) {
                main.post(() -> onAnswer.invoke(1, message));
            }
        };
    }
}
