package app.action;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// App lambdas that R8 merged into one class behind a kind.
public final class ActionLambda implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14: // close button of the floating permission checklist
                ((Dialog) target).dismiss();
                return Unit.INSTANCE;
            case 15: // tap on the permission guide: close it
            case 19: // cancel of the accessibility retention screen
                ((Activity) target).finish();
                return Unit.INSTANCE;
            case 13: // OK button of the select-language guide: same as the screen's "done"
                app.home.action.GuideOverlayView guide = (app.home.action.GuideOverlayView) target;
                if (guide.selectLanListener != null) {
                    guide.selectLanListener.onSelectLan();
                }
                return Unit.INSTANCE;
            case 10: // the favourites' paging source, made anew on each invalidation
                return ((translate.photo.translator.all.language.voice.translation.free.app.page.collection.CollectionViewModel) target)
                        .database.getTranslateResultDao().getItemsPagingSource();
            case 22: // the conversation's long-press popup closed: the adapter forgets it
                ((app.conversation.ConversationAdapter) target).holderFactory = null;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }
}
