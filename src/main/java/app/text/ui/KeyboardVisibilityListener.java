/*
 * On each layout pass, compares the decor view's visible frame height with the tracker's stored
 * height. When the height shrinks by more than 200 pixels it hides the activity's bottomSpace, and
 * when it grows by more than 200 it shows it again.
 */
package app.text.ui;


import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final KeyboardHeightTracker owner;

  public KeyboardVisibilityListener(KeyboardHeightTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onGlobalLayout() {
    String obj = Strings.decode("", "");
    KeyboardHeightTracker tracker = owner;
    Intrinsics.checkNotNullParameter(tracker, obj);
    Rect rect = new Rect();
    tracker.decorView.getWindowVisibleDisplayFrame(rect);
    int height = rect.height();
    int previousHeight = tracker.previousHeight;
    // The first pass only records the baseline and changes no visibility.
    if (previousHeight == 0) {
      tracker.previousHeight = height;
      return;
    }
    if (previousHeight == height) {
      return;
    }
    // A shrink of the visible frame by more than 200px means the keyboard opened.
    int heightDelta = previousHeight - height;
    // Example: 1800 to 1100 gives 700, so bottomSpace is hidden and 1100 becomes the baseline. A
    // drop to 1700 gives 100, which changes nothing and leaves the baseline at 1800.
    if (heightDelta > 200) {
      TextTranslateHolder holder = tracker.translateHolder;
      if (holder != null) {
        View view = holder.activity.bottomSpace;
        if (view != null) {
          view.setVisibility(View.GONE);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
          throw null;
        }
      }
      // Updated even when no holder is set, so the next comparison starts from the new height.
      tracker.previousHeight = height;
    } else {
      // Growth case: going from 1100 back to 1800 gives 700, which shows bottomSpace again.
      int dome = height - previousHeight;
      if (dome > 200) {
        TextTranslateHolder holder2 = tracker.translateHolder;
        if (holder2 != null) {
          View view2 = holder2.activity.bottomSpace;
          if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
          }
        }
        tracker.previousHeight = height;
      }
    }
  }
}
