/*
 * Coroutine body that passes $text to the fragment's TextTranslateViewModel.fetchLanguageData and
 * returns whatever it yields. DetectLanguageLambda runs it on the default dispatcher and reads the
 * result as a Category or null. State 0 makes the call and may suspend; state 1 is the resumed
 * call, which returns the delivered result after rethrowing any failure.
 */
package app.floating.input;

import app.coroutines.job.Strings;

import translate.photo.translator.all.language.voice.translation.free.app.page.text.TextTranslateViewModel;

/** Asks the text view model of a {@link FloatInputFragment} for the language data of a text. */
public final class TranslateTextLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final FloatInputFragment this$0;
    /**
     * The text to analyse, captured at construction and carried over by create.
     */
    public final String $text;

    public TranslateTextLambda(FloatInputFragment floatInputFragment, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = floatInputFragment;
        this.$text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TranslateTextLambda(this.this$0, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TranslateTextLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label == 1) {
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                // Any label other than 0 or 1 is invalid.
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            int indexZero = FloatInputFragment.INDEX_ZERO;
            TextTranslateViewModel model = this.this$0.getTextViewModel();
            // label is set to 1 before the call, so a resumed run returns the result instead of
            // calling again.
            this.label = 1;
            result = model.fetchLanguageData(this.$text, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }
}
