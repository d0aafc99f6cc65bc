/*
 * DiffUtil callback that treats the adapter's items as the old list and the items field as the new
 * one. In every method the first index is for the old list and the second for the new one.
 * submitList must set items first, or the checkNotNull calls throw. The adapter passed in must be
 * a LanguageAdapter, because each method casts it.
 */
package app.language.download;


import app.coroutine.Category;
import app.coroutines.job.Strings;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import model.DownloadInfo;

import java.util.ArrayList;

// Compares the adapter's current rows (old list) with the pending new list.
public final class LanguageDiffCallback extends DiffUtil.Callback {
    public final RecyclerView.Adapter adapter;
    /**
     * The new list. It is set again on each submitList and kept afterwards.
     */
    public ArrayList items;

    public LanguageDiffCallback(RecyclerView.Adapter baseRecyclerAdapter) {
        super();
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public final boolean areContentsTheSame(int i11, int i12) {
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(i12);
        Intrinsics.checkNotNullExpressionValue(obj, Strings.decode("", ""));
        LanguageItem languageItem = (LanguageItem) obj;
        Object obj2 = ((LanguageAdapter) this.adapter).items.get(i11);
        Intrinsics.checkNotNullExpressionValue(obj2, Strings.decode("", ""));
        LanguageItem languageItem2 = (LanguageItem) obj2;
        boolean z11 = true;
        // The branch is chosen by the type of the old row. Title rows compare by title and
        // language rows compare by category.
        if (languageItem2.type == 1) {
            z11 = Intrinsics.areEqual(languageItem.title, languageItem2.title);
        } else {
            DownloadInfo downloadInfo = languageItem.downloadInfo;
            Category category = downloadInfo != null ? downloadInfo.category : null;
            DownloadInfo downloadInfo2 = languageItem2.downloadInfo;
            // Categories are compared by reference. Two rows that both lack download info count as
            // the same contents.
            if (category != (downloadInfo2 != null ? downloadInfo2.category : null)) {
                z11 = false;
            }
        }
        return z11;
    }

    @Override
    public final boolean areItemsTheSame(int i11, int i12) {
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(i12);
        Intrinsics.checkNotNullExpressionValue(obj, Strings.decode("", ""));
        LanguageItem languageItem = (LanguageItem) obj;
        Object obj2 = ((LanguageAdapter) this.adapter).items.get(i11);
        Intrinsics.checkNotNullExpressionValue(obj2, Strings.decode("", ""));
        LanguageItem languageItem2 = (LanguageItem) obj2;
        DownloadInfo downloadInfo = languageItem.downloadInfo;
        Integer valueOf = downloadInfo != null ? Integer.valueOf(downloadInfo.state) : null;
        DownloadInfo downloadInfo2 = languageItem2.downloadInfo;
        return Intrinsics.areEqual(valueOf, downloadInfo2 != null ? Integer.valueOf(downloadInfo2.state) : null);
    }

    @Override
    public final int getOldListSize() {
        return ((LanguageAdapter) this.adapter).getItemCount();
    }

    @Override
    public final int getNewListSize() {
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }
}
