/*
 * Handles row taps for two lists, with kind choosing how the stored objects are read. Kind 0
 * expects a FeedbackReasonItem, its ReasonAdapter and a ReasonViewHolder. It flips the item's
 * flag, restyles that holder directly without notifying the adapter, and hides the warning view
 * when a listener is present. Any other kind expects a LanguageListAdapter and an AppLanguage. It
 * records the new selection, refreshes only the previously selected row, and marks the tapped
 * holder as selected.
 */
package app.feedback2;

import android.view.View;

import app.coroutines.job.Strings;

import app.feedback.mail.ConversationItemList;

import app.home.action.LanguageListAdapter;
import app.home.action.LanguageViewHolder;

import language.AppLanguage;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonItemClickListener implements View.OnClickListener {
  public final int kind;
  public final Object first;
  public final Object second;
  public final ViewHolder holder;

  public ReasonItemClickListener(Object first, Object second, ViewHolder holder, int kind) {
    super();
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.holder = holder;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      // 0: a feedback reason was tapped
      case 0: {
        final FeedbackReasonItem feedbackReasonItem = (FeedbackReasonItem) this.first;
        final ReasonAdapter reasonAdapter = (ReasonAdapter) this.second;
        final ReasonViewHolder reasonViewHolder = (ReasonViewHolder) this.holder;
        Intrinsics
                  .checkNotNullParameter((Object) feedbackReasonItem, "");
        Intrinsics
                  .checkNotNullParameter((Object) reasonAdapter, "");
        Intrinsics
                  .checkNotNullParameter((Object) reasonViewHolder, "$holder");
        // The flag is flipped and its new value is passed on; for example, false becomes true and
        // the selected icon and color are applied.
        ReasonAdapter.applySelection(reasonViewHolder, feedbackReasonItem.selected ^= true);
        final ConversationItemList listener = reasonAdapter.listener;
        // The adapter may have been built without a listener, in which case only the row changes.
        if (listener != null) {
          final View hintView = listener.activity.getWarningView();
          if (hintView != null) {
            hintView.setVisibility(View.GONE);
          }
        }
        return;
      }
      // otherwise: a language entry was tapped
      default: {
        final LanguageListAdapter adapter = (LanguageListAdapter) this.first;
        final AppLanguage targetLanguage = (AppLanguage) this.second;
        Intrinsics
                  .checkNotNullParameter((Object) adapter, Strings.j( "", ""));
        Intrinsics
                  .checkNotNullParameter((Object) this.holder, Strings.j( "", ""));
        // The old value is read before it is overwritten so that its row can still be found.
        final AppLanguage oldSelectedLanguage = adapter.selectedLanguage;
        adapter.selectedLanguage = targetLanguage;
        final ArrayList<?> items = adapter.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
                  // Matches by identity and stops at the first hit; if the old language is not in
                  // the list, no row is refreshed.
                  if (items.get(i) == oldSelectedLanguage) {
                      Object payload = 0;
                      // The boxed payload 0 asks for a partial rebind of just that one row.
                      adapter.notifyItemRangeChanged(i, 1, payload);
                      break;
                  } else continue;
              }
        // The tapped row is updated directly rather than through a notify call.
        adapter.updateSelection((LanguageViewHolder) this.holder, true);
        return;
      }
    }
  }
}
