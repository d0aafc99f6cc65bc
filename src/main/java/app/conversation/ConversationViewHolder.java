/*
 * Binds one translated message bubble in the conversation list. bind first starts a background
 * refresh of the record's collect timestamp when the record has a nonzero id. It then sets the
 * voice animation's visibility and click action. Last, it either shows the loading animation, or
 * fills the source and result texts and wires the long-press menu, a posted scroll runnable and
 * the read button. The listeners and the coroutine all receive the shared ConversationAdapter and
 * use its viewModel, callbacks and popup fields.
 */
package app.conversation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.language.text.AppUtils;
import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class ConversationViewHolder extends BaseViewHolder {

    public final AppCompatTextView sourceText;
    public final AppCompatTextView resultText;
    public final AppCompatImageView readButton;
    public final LottieAnimationView normalLoading;
    public final View normalGroup;
    public final LottieAnimationView voiceAnimation;
    /**
     * The adapter is handed to the listeners and the coroutine created in bind.
     */
    public final ConversationAdapter adapterListener;
    public final View itemLayout;

    public ConversationViewHolder(ConversationAdapter adapter, View view) {
        super(view);
        ed.w_2.j("", "");

        this.adapterListener = adapter;
        // Views are looked up once here, so bind, which runs again each time the holder is reused,
        // only reads these fields.
        this.itemLayout = view.findViewById(R.id.layout);

        this.sourceText = (AppCompatTextView) view.findViewById(R.id.tv_source);
        this.resultText = (AppCompatTextView) view.findViewById(R.id.tv_result);
        this.readButton = (AppCompatImageView) view.findViewById(R.id.iv_read);
        this.normalLoading = (LottieAnimationView) view.findViewById(R.id.iv_loading);
        this.normalGroup = view.findViewById(R.id.group_normal);
        this.voiceAnimation = (LottieAnimationView) view.findViewById(R.id.lav_voice);
    }

    /// The bubble's item view (ActivityActionLambda kind 8 reads it as view).
    public View getView() {
        return itemView;
    }

    @Override
    public final void bind(ConversationTranslateAdapterEntity entity, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, ed.w_2.j("", ""));

        TranslateResultEntity resultEntiity = entity.translation;
        ConversationAdapter adapter = this.adapterListener;

        // Records with id 0 are skipped. The coroutine runs in the view model's scope, so its
        // lifetime follows the view model, not this holder.
        if (resultEntiity != null && resultEntiity.id != 0) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(adapter.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateDurationCoroutine(entity, adapter, null));
        }

        String message = ed.w_2.j("", "");
        LottieAnimationView voiceView = this.voiceAnimation;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(voiceView, message);
        AppUtils.hideView(voiceView);

        ed.w_2.j("", "");
        // The click action is replaced on every bind, so it always refers to the row currently
        // shown.
        AppUtils.setOnClickAction(voiceView, new AnimationHideAction(adapter, entity, this));

        // A reused holder may still be running the animation from its previous row, so the
        // not-playing branch cancels it as well as hiding it.
        if (entity.isPlaying) {
            ed.w_2.j("", "");
            AppUtils.showView(voiceView);
            voiceView.playAnimation();
        } else {
            ed.w_2.j("", "");
            AppUtils.hideView(voiceView);
            voiceView.cancelAnimation();
        }

        boolean isLoading = entity.isLoading;

        LottieAnimationView loadingView = this.normalLoading;
        View normalGroupView = this.normalGroup;
        // Exactly one of the loading animation and the normal content group is visible after bind.
        if (isLoading) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingView, ed.w_2.j("", ""));
            AppUtils.showView(loadingView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalGroupView, ed.w_2.j("", ""));
            AppUtils.hideView(normalGroupView);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingView, ed.w_2.j("", ""));
            AppUtils.hideView(loadingView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normalGroupView, ed.w_2.j("", ""));
            AppUtils.showView(normalGroupView);

            // translation can be null here; the text views then get null, which a TextView shows
            // as empty text.
            TranslateResultEntity tRes1 = entity.translation;
            String sourceText = null;
            if (tRes1 != null) {
                sourceText = tRes1.sourceText;
            }
            AppCompatTextView sourceTextView = this.sourceText;
            sourceTextView.setText(sourceText);

            TranslateResultEntity tRes2 = entity.translation;
            String resText = null;
            if (tRes2 != null) {
                resText = tRes2.resultText;
            }
            AppCompatTextView resultTextView = this.resultText;
            resultTextView.setText(resText);

            // The listener is created per bind so that it captures this row's entity and holder.
            MessageLongClickListener longClickListener = new MessageLongClickListener(entity, this, adapter);
            this.itemLayout.setOnLongClickListener(longClickListener);

            // Posting queues the runnable on the result view, so it runs after this bind has
            // returned.
            resultTextView.post(new ConversationScrollRunnable(this, 28));

            // position is captured now, so the click reports the index the row had at this bind.
            MessageClickListener clickListener = new MessageClickListener(adapter, entity, position);
            this.readButton.setOnClickListener(clickListener);
        }
    }
}
