/*
 * Opens the per-message popup menu on a long press. It logs an event, builds a MorePopupMenu
 * bounded by the adapter's offsetY and binds its three callbacks to this row. It shows the menu
 * under the bubble, raised if needed to stay above that bound, sets the save icon by whether the
 * record is collected and stores the menu on the adapter. Returning true consumes the long press,
 * so no click is delivered after it.
 */
package app.conversation;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import app.action.ActionLambda;

import analytics.AnalyticsLogger;
import app.action.ActivityActionLambda;
import app.translator.db.Favorites;
import app.translator.db.TranslateResultEntity;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final ConversationAdapter adapterListener;
    public final ConversationViewHolder holder;
    public final ConversationTranslateAdapterEntity entity;

    public MessageLongClickListener(ConversationTranslateAdapterEntity conversationTranslateAdapterEntity, ConversationViewHolder holder, ConversationAdapter adapterListener) {
        this.adapterListener = adapterListener;
        this.holder = holder;
        this.entity = conversationTranslateAdapterEntity;
    }

    @Override
    public final boolean onLongClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapterListener, ed.w_2.j("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.holder, ed.w_2.j("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.entity, ed.w_2.j("", ""));

        AnalyticsLogger.INSTANCE.getClass();
        AnalyticsLogger.logEvent(ed.w_2.j("", ""));

        ConversationAdapter adapter = this.adapterListener;
        ConversationViewHolder transHolder = this.holder;

        Context context = transHolder.itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, ed.w_2.j("", ""));
        // adapter.offsetY becomes the menu's screenHeight, the lowest screen y the bubble's bottom
        // may reach before the popup is raised.
        MorePopupMenu moreMenu = new MorePopupMenu(context, adapter.offsetY);
        // The primary and secondary actions get this row's holder and entity. The tertiary action
        // gets only the adapter, and PopupDismissListener also runs it whenever the popup is
        // dismissed.
        kotlin.jvm.functions.Function0 onPrimary = new ActivityActionLambda(8, transHolder, this.entity);
        moreMenu.onPrimaryAction = onPrimary;

        kotlin.jvm.functions.Function0 onSecondary = new AnimationHideAction(this.entity, this.holder, adapter);
        moreMenu.onSecondaryAction = onSecondary;

        moreMenu.onTertiaryAction = new ActionLambda(adapter, 22);

        String message = app.coroutines.job.Strings.decode("", "");
        View targetView = transHolder.itemLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetView, message);

        boolean isCollected = false;
        TranslateResultEntity entityTranslation = this.entity.translation;
        if (entityTranslation != null) {
            // With no translation, isCollected stays false and the not-collected icon is shown.
            isCollected = Favorites.isCollected(entityTranslation);
        }
        ed.w_2.j("", "");

        PopupWindow popupWindow = moreMenu.popupWindow;

        int[] location = new int[2];
        // getLocationOnScreen fills the anchor's top-left corner as [x, y] in screen pixels.
        targetView.getLocationOnScreen(location);

        // Shift the popup up when the anchor's bottom lies below the allowed height
        int verticalOffset = 0;
        int bottom = location[1] + targetView.getHeight();
        if (bottom > moreMenu.screenHeight) {
            // Example: anchor top 1500, height 200 and screenHeight 1600 give a bottom of 1700 and
            // an offset of -100, moving the popup 100 px up.
            verticalOffset = moreMenu.screenHeight - (location[1] + targetView.getHeight());
        }

        // The offset is the negated dp_14 pixel size, shifting the popup left of the anchor;
        // gravity 3 is Gravity.LEFT.
        int xOffset = -moreMenu.horizontalOffset;

        if (popupWindow != null) {
            popupWindow.showAsDropDown(targetView, xOffset, verticalOffset, 3);
        }

        // The icon is changed after the popup is shown; both branches change only the iv_save
        // image.
        if (isCollected) {
            View menuContent = moreMenu.menuView;
            if (menuContent == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.decode("", ""));
                throw null;
            }
            ((AppCompatImageView) menuContent.findViewById(R.id.iv_save)).setImageResource(R.drawable.ic_history_collection);
        } else {
            View menuContent = moreMenu.menuView;
            if (menuContent == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(app.coroutines.job.Strings.decode("", ""));
                throw null;
            }
            ((AppCompatImageView) menuContent.findViewById(R.id.iv_save)).setImageResource(R.drawable.ic_conversation_collection);
        }
        // The adapter keeps this menu in holderFactory, replacing any menu stored by an earlier
        // long press.
        adapter.holderFactory = moreMenu;
        return true;
    }
}
