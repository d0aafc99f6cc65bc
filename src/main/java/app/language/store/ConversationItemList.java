/*
 * Runs as a coroutine body that copies ResultDialog's current like or dislike choice onto two
 * icons in a single pass, with no suspension point.
 */
package app.language.store;

import androidx.appcompat.widget.AppCompatImageView;

/// Like/dislike sheet: shows the current choice (ResultDialog.secondaryView: TRUE like, FALSE dislike, null none)
/// on the two icons.
public final class ConversationItemList extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ResultDialog dialog;
    public final AppCompatImageView likeView;
    public final AppCompatImageView dislikeView;

    public ConversationItemList(ResultDialog dialog, AppCompatImageView likeView, AppCompatImageView dislikeView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.likeView = likeView;
        this.dislikeView = dislikeView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConversationItemList(dialog, likeView, dislikeView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance around the given continuation and runs it at once,
        // returning Unit.
        return ((ConversationItemList) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Using TRUE.equals and FALSE.equals makes a null choice deselect both icons, and a null
        // icon is skipped.
        Object choice = dialog.secondaryView;
        if (likeView != null) likeView.setSelected(Boolean.TRUE.equals(choice));
        if (dislikeView != null) dislikeView.setSelected(Boolean.FALSE.equals(choice));
        return kotlin.Unit.INSTANCE;
    }
}
