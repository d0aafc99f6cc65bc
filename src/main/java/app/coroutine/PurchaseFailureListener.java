/*
 * Reacts to a failed Google Play services Task for one Category item. It drops the item from the
 * shared AdInstanceHolder's pending collection and logs the exception. When an ActivityRef was
 * given, it also rebuilds that activity's language list. Without an ActivityRef, only the
 * bookkeeping and logging happen.
 */
package app.coroutine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdInstanceHolder;

import app.language.download.LanguageAdapter;

import app.coroutines.job.Strings;

import com.google.android.gms.tasks.OnFailureListener;

import callback.ActivityRef;

import logging.Logger;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFailureListener implements OnFailureListener {

    public final @NonNull Category item;
    public final @Nullable ActivityRef activityRef;

    public PurchaseFailureListener(@NonNull Category item, @Nullable ActivityRef activityRef) {
        this.item = item;
        this.activityRef = activityRef;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        String itemName = Strings.decode("", "");
        Category item = this.item;
        Intrinsics.checkNotNullParameter(item, itemName);
        Intrinsics.checkNotNullParameter(e, Strings.decode("", ""));

        AdInstanceHolder holder = AdInstanceHolder.companion.get();
        Strings.decode("", "");
        // Runs before any UI work, so the item leaves pending even when no activity is attached.
        holder.pending.remove(item);

        Logger.log(Strings.decode("", ""), e);

        ActivityRef activityRef = this.activityRef;
        if (activityRef != null) {
            e.getMessage();
            // The cast assumes the ActivityRef is a DownLanguageActivity; any other implementation
            // throws ClassCastException here.
            DownLanguageActivity activity = (DownLanguageActivity) activityRef;

            Strings.decode("", "");
            LanguageAdapter adapter = activity.languageAdapter;
            // An adapter not yet assigned throws UninitializedPropertyAccessException instead of
            // skipping the refresh, so this path needs languageAdapter to be set first.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
                throw null;
            }
            // Replaces the whole list with a fresh one from the activity rather than updating only
            // this item's row.
            adapter.submitList(activity.buildItems());
        }
    }
}
