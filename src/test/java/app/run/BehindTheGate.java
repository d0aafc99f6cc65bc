package app.run;

import dev.rotech.decode.Decoder;
import prefs.Preferences;
import settings.AppSettings;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/// Puts a test behind the verify gate by its own call (the native library stand-in reports loaded) and takes it back
/// after the test; with `languageChosen`, an app language counts as chosen, so the start goes straight to Home.
public final class BehindTheGate extends ExternalResource {
    private final boolean languageChosen;

    public BehindTheGate(boolean languageChosen) {
        this.languageChosen = languageChosen;
    }

    @Override
    protected void before() {
        logging.Logger.initialized = false;
        Decoder.loaded = true;
        if (languageChosen) {
            Preferences.getInstance(RuntimeEnvironment.getApplication()).putBoolean(AppSettings.LANGUAGE_CHOSEN_KEY, true);
        }
    }

    @Override
    protected void after() {
        Decoder.loaded = false;
    }
}
