/*
 * Creates one SwitchingProvider per view model, all sharing the given AppComponent and each tagged
 * with the id that SwitchingProvider.get() switches on. The providers are built eagerly in the
 * constructor, so no view model is created until a provider's get() is called, and each call makes
 * a fresh one.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ViewModelProviders {

    
    /**
     * Id 0 is camera. The numbering follows the alphabetical order of the view model names,
     * through to voice input at 12.
     */
    public SwitchingProvider cameraViewModelProvider;

    
    public SwitchingProvider collectionViewModelProvider;

    
    public SwitchingProvider conversationViewModelProvider;

    
    public SwitchingProvider debugViewModelProvider;

    
    public SwitchingProvider downLanguageViewModelProvider;

    
    public SwitchingProvider floatViewModelProvider;

    
    public SwitchingProvider historyViewModelProvider;

    
    public SwitchingProvider homeViewModelProvider;

    
    public SwitchingProvider photoPreviewViewModelProvider;

    
    public SwitchingProvider resultViewModelProvider;

    
    public SwitchingProvider settingViewModelProvider;

    
    public SwitchingProvider textTranslateViewModelProvider;

    
    public SwitchingProvider voiceInputViewModelProvider;

    /**
     * Every id from 0 to 12 is assigned exactly once here. Adding a view model needs a new case in
     * SwitchingProvider and a new id here.
     */
    public ViewModelProviders(AppComponent component, ApplicationContextModule module) {
        this.cameraViewModelProvider = new SwitchingProvider(component, 0);
        this.collectionViewModelProvider = new SwitchingProvider(component, 1);
        this.conversationViewModelProvider = new SwitchingProvider(component, 2);
        this.debugViewModelProvider = new SwitchingProvider(component, 3);
        this.downLanguageViewModelProvider = new SwitchingProvider(component, 4);
        this.floatViewModelProvider = new SwitchingProvider(component, 5);
        this.historyViewModelProvider = new SwitchingProvider(component, 6);
        this.homeViewModelProvider = new SwitchingProvider(component, 7);
        this.photoPreviewViewModelProvider = new SwitchingProvider(component, 8);
        this.resultViewModelProvider = new SwitchingProvider(component, 9);
        this.settingViewModelProvider = new SwitchingProvider(component, 10);
        this.textTranslateViewModelProvider = new SwitchingProvider(component, 11);
        this.voiceInputViewModelProvider = new SwitchingProvider(component, 12);
    }
}
