/*
 * Billing completion callback that sets initialized2 on the result activity once billing finishes.
 * Both the action-0 branch and the branch for every other action set the flag to true, so the flag
 * ends up true whatever action was given.
 */
package app.language.store;

import app.billing.BillingCallback;

import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultFlagSetter implements BillingCallback {
  public final int action;
  
  public final TranslateResultActivity $activity;
  
  public TranslateResultFlagSetter(TranslateResultActivity $activity, int action) {
    this.action = action;
    this.$activity = $activity;
  }
  
  public final void onComplete() {
    switch (this.action) {
      case 0:
        this.$activity.initialized2 = true;
        return;
      default:
        this.$activity.initialized2 = true;
        return;
    }
  }
}
