package app.coroutine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdInstanceHolder;

import app.language.download.LanguageAdapter;

import app.coroutines.job.Strings;

import k6.e_2;

import listener.ActivityRef;

import logging.Logger;

import translate.photo.translator.all.language.voice.translation.free.app.page.settings.language.DownLanguageActivity;

import x8.f_2;

public final class PurchaseFailureListener implements e_2 {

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
        f_2.v(item, itemName);
        f_2.v(e, Strings.decode("", ""));

        AdInstanceHolder holder = AdInstanceHolder.companion.getInstance();
        Strings.decode("", "");
        holder.pending.remove(item);

        Logger.log(Strings.decode("", ""), e);

        ActivityRef activityRef = this.activityRef;
        if (activityRef != null) {
            e.getMessage();
            DownLanguageActivity activity = (DownLanguageActivity) activityRef;

            Strings.decode("", "");
            LanguageAdapter adapter = activity.adapter;
            if (adapter == null) {
                f_2.Y(Strings.decode("", ""));
                throw null;
            }
            adapter.submit(activity.getItems());
        }
    }
}
