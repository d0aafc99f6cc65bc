/*
 * Runs one of two UI tasks on the result activity, chosen by action. Action 0 hides both the
 * source and the target voice animations. Any other action measures the source text at the
 * R.dimen.sp_26 size. If that text would need more than three lines at the view's current width,
 * both text views are set to R.dimen.sp_20; otherwise both get sp_26. Each view field is checked
 * before use, and an unassigned field throws an uninitialized-property exception. The measurement
 * uses getWidth(), so it should run after layout, since before then that returns 0.
 */
package app.language.store;


import android.content.res.Resources;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;
import app.language.text.AppUtils;

import translate.photo.translator.all.language.voice.translation.free.app.R;
import translate.photo.translator.all.language.voice.translation.free.app.page.result.TranslateResultActivity;

public final class TranslateResultTextSizeRunnable implements Runnable {
  public final int action;
  
  public final TranslateResultActivity $activity;
  
  public TranslateResultTextSizeRunnable(TranslateResultActivity $activity, int action) {
    this.action = action;
    this.$activity = $activity;
  }
  
  @Override
  public final void run() {
    TranslateResultActivity activity = this.$activity;
    switch (this.action) {
      case 0:
        {
          // Hide both voice animations
          Intrinsics.checkNotNull(activity, Strings.get("", ""));
          LottieAnimationView lottieAnimationView = activity.voiceSourceAnimation;
          if (lottieAnimationView == null) {
            // The source animation is checked first; if it is unassigned, the exception also
            // prevents the target animation from being hidden.
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          AppUtils.hideView(lottieAnimationView);
          LottieAnimationView targetAnimation = activity.voiceTargetAnimation;
          if (targetAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          AppUtils.hideView(targetAnimation);
          return;
        }
      default:
        {
          // Shrink both text views when the source text needs more than 3 lines
          Intrinsics.checkNotNull(activity, Strings.get("", ""));
          TextView source_text_view = activity.sourceTextView;
          if (source_text_view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          TextPaint textPaint = source_text_view.getPaint();
          // The paint is copied so that setting the trial text size does not change the view's own
          // paint.
          TextPaint paint = new TextPaint(textPaint);
          Resources resources = activity.getResources();
          int id = R.dimen.sp_26;
          // getDimension converts the sp resource to pixels using the current font scale, so the
          // trial size matches what the view would draw.
          paint.setTextSize(resources.getDimension(id));
          AppCompatTextView view = activity.sourceTextView;
          if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          CharSequence text = view.getText();
          AppCompatTextView view1 = activity.sourceTextView;
          if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          // The whole text, from index 0 to its length, is laid out; the length is read again from
          // the field rather than from the text just fetched.
          int length = view1.getText().length();
          View view2 = activity.sourceTextView;
          if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          // The layout uses the trial paint at the view's full width in pixels, giving the line
          // count the text would have at the larger size.
          StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, length, paint, view2.getWidth()).build();
          Intrinsics.checkNotNullExpressionValue(staticLayout, Strings.get("", ""));
          // Example: source text that needs 4 lines at sp_26 gives sp_20; exactly 3 lines keeps
          // sp_26.
          float sp = activity.getResources().getDimension((staticLayout.getLineCount() > 3) ? R.dimen.sp_20 : id);
          AppCompatTextView view3 = activity.sourceTextView;
          if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is applied
          // as is and not scaled a second time.
          view3.setTextSize(0, sp);
          AppCompatTextView target_text_view = activity.targetTextView;
          if (target_text_view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.get("", ""));
            throw null;
          } 
          // The target view gets the size chosen for the source text; its own length plays no part
          // in the choice.
          target_text_view.setTextSize(0, sp);
          return;
        }
    }
  }
}
