/*
 * Concrete application class holding a feedback address, a background flag and the injected
 * settings repository.
 */
package translate.photo.translator.all.language.voice.translation.free.app;

import app.di.InjectableApplication;

import settings.AppSettings;
public final class AppApplication extends InjectableApplication {

    
    public final String feedbackEmail;

    
    /**
     * True until the lifecycle observer sees the first resume.
     */
    public boolean inBackground = true;

    public static final int initialValue;

    
    public AppSettings appRepository;

    public AppApplication() {
        this.feedbackEmail = "contact@mail.example";
    }

    static {
        initialValue = 0;
    }
}
