/*
 * Ends FloatMenuDialog's closing animation: when the animation finishes, the listener dismisses
 * the dialog and then runs the stored ClickHandler.
 */
package app.overlay;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class MenuAnimationListener implements Animation.AnimationListener {
   public final FloatMenuDialog dialog;
   public final Function0 onEnd;

   public MenuAnimationListener(FloatMenuDialog dialog, ClickHandler onEnd) {
      this.dialog = dialog;
      this.onEnd = onEnd;
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.dialog.dismissSafely();
      Function0 callback = this.onEnd;
      // onEnd is invoked with no null check, after the dialog has already been dismissed.
      callback.invoke();
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }
}
