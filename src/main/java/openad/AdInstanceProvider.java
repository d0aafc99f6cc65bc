package openad;

import android.content.Context;

import ads.OpenAd;

/// The one full-screen "open" ad of the process, made on first use.
public final class AdInstanceProvider {
    public final synchronized OpenAd get(Context context) {
        OpenAd ad = OpenAd.instance;
        if (ad == null) {
            ad = new OpenAd(context.getApplicationContext());
            OpenAd.instance = ad;
        }
        return ad;
    }
}
