package ads;

import android.app.Activity;

import app.coroutines.job.Strings;
import logging.Logger;

/// Listener OpenAd adds before a show (kind 1): reports the show result and the close of the open ad to the log.
public final class AdShowListener extends AdCallback {
    public final Activity activity;
    public final OpenAd ad;
    public final int kind;

    public AdShowListener(Activity activity, OpenAd ad, int kind) {
        this.activity = activity;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onAdShowResult(boolean shown) {
        Logger.log(Strings.decrypt("", ""), "#" + ad.getAdName() + " AD - Show: shown = " + shown);
    }

    @Override
    public void onAdDismissed() {
        Logger.log(Strings.decrypt("", ""), "#" + ad.getAdName() + " AD - Show: closed");
    }
}
