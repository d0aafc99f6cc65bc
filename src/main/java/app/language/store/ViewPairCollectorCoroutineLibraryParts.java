// The first commit's ViewPairCollectorCoroutine, kept out of the build (build-excludes.txt): the app's own collector that
// sets a like/dislike icon pair from a state flow (ViewPair kind 4). Nothing constructs it, and it names classes that
// stand nowhere (a ConversationViewHolder of this package with a stateFlow, pages.ViewPair). The result comment sheet
// (ResultDialog) launches ConversationItemList for the same icons, written for the build. Verbatim below.
package app.language.store;

import androidx.appcompat.widget.AppCompatImageView;

import pages.ViewPair;

public final class ViewPairCollectorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppCompatImageView dislikeView;
    public final AppCompatImageView likeView;
    public final ConversationViewHolder host;
    public int state;

    public ViewPairCollectorCoroutine(ConversationViewHolder conversationViewHolder, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = conversationViewHolder;
        this.likeView = appCompatImageView;
        this.dislikeView = appCompatImageView2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewPairCollectorCoroutine(this.host, this.likeView, this.dislikeView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ViewPairCollectorCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ed.w_2.j("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            hd.j0_2 stateFlow = (hd.j0_2) this.host.stateFlow;
            this.state = 1;
            // Collecting a state flow never completes normally
            if (((hd.x0_2) stateFlow).c(new ViewPair(4, this.likeView, this.dislikeView), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        throw new androidx.fragment.app.u_2();
    }
}
