/*
 * Rating-dialog listener for the translation result screen; its behaviour depends on whether the
 * screen was opened from history. A positive answer navigates back only for history entries, and
 * only while the remote-config flag is off. Every choice is first passed to the view model. Choice
 * 5 then marks the session as handled and stops; any other choice moves on to the next screen or
 * to home.
 */
package app.language.store;

import settings.RemoteConfigHolder;
import session.SessionManager;
import app.rate.RateListener;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultCallback implements RateListener {
  public final TranslateResultActivity $activity;
  
  public final boolean $isHistory;
  
  public TranslateResultCallback(TranslateResultActivity $activity, boolean $isHistory) {
    this.$activity = $activity;
    this.$isHistory = $isHistory;
  }
  
  @Override
  public final void onPositive() {
    if (this.$isHistory && 
      !RemoteConfigHolder.getInstance().isEnabled()) {
      this.$activity.navigateBack(true); 
    }
  }
  
  @Override
  public final void onChoice(int choice) {
    TranslateResultActivity translateResultActivity = this.$activity;
    translateResultActivity.getViewModel().handleChoice(choice);
    if (choice == 5) {
      boolean previous = SessionManager.choiceHandled;
      SessionManager.choiceHandled = true;
      // Only a non-history screen sets skipNextRefresh on choice 5; a history screen leaves it as
      // it was.
      if (!this.$isHistory)
        translateResultActivity.skipNextRefresh = true; 
      return;
    } 
    // Example: from history with the flag enabled, choice 3 opens the next screen; with the flag
    // disabled, the same choice exits to home. A non-history screen always opens the next screen
    // and sets skipNextRefresh.
    if (this.$isHistory) {
      if (RemoteConfigHolder.getInstance().isEnabled()) {
        translateResultActivity.openNextScreen();
      } else {
        translateResultActivity.exitToHome();
      } 
    } else {
      translateResultActivity.openNextScreen();
      translateResultActivity.skipNextRefresh = true;
    } 
  }
}
