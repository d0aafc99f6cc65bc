/*
 * Reacts to a tap on a language row's download icon by opening a confirmation dialog. Items
 * without download info, items in state 2 and rows that are not LanguageViewHolder are ignored.
 * State 1 gets dialog mode 2 with a listener bound to the item and adapter. Any other state gets
 * mode 1 with a listener holding the row's icon, progress view, info and adapter.
 */
package app.pages;

import androidx.recyclerview.widget.RecyclerView;

import app.language.dialog.DownloadCheckDialog;
import app.language.download.LanguageAdapter;
import app.language.download.LanguageClickListener;
import app.language.download.LanguageDownloadListener;
import app.language.download.LanguageItem;
import app.language.download.LanguageViewHolder;
import app.language.text.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.DownloadInfo;

/// Tap on a download-screen row's icon (kind 3): confirm, then download an absent model or delete a present one.
public final class ItemClickAction implements Function0<Unit> {
    public final LanguageItem item;
    public final LanguageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemClickAction(LanguageItem item, LanguageAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        DownloadInfo info = item.downloadInfo;
        // For any of these three cases no dialog opens and the tap has no effect.
        if (info == null || info.state == 2 || !(holder instanceof LanguageViewHolder)) {
            return Unit.INSTANCE;
        }
        LanguageViewHolder row = (LanguageViewHolder) holder;
        // The dialog's name is the language category localized through the adapter's activity.
        String name = AppUtils.getLocalizedLanguageName(info.category, adapter.activity);
        // Only the row's download icon and progress views go to the mode-1 listener; the mode-2
        // listener gets the item itself instead.
        DownloadCheckDialog dialog = info.state == 1
                ? new DownloadCheckDialog(adapter.activity, name, 2, new LanguageDownloadListener(item, adapter))
                : new DownloadCheckDialog(adapter.activity, name, 1, new LanguageClickListener(row.downloadIcon, row.downloadProgress, info, adapter));
        dialog.setupContent();
        dialog.show();
        return Unit.INSTANCE;
    }
}
