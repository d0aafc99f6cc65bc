package ads;

import openad.AdInstanceProvider;

/// The full-screen ads shown when the user returns between pages.
public final class FullAdInstances {
    public static final AdInstanceProvider openAd = new AdInstanceProvider();
}
