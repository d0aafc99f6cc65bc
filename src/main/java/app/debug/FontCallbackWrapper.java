/*
 * Reacts to font callbacks, with kind choosing how the target is treated. Kind 0 treats the target
 * as a Chip and reapplies its text so it is measured and drawn again. Any other kind treats it as
 * an i_2 helper, sets its d flag and, if its e reference yields a callback, casts that to f_2 and
 * calls u() and invalidateSelf(). K does this only when its flag is false; J does it for every
 * int, and kind 0 ignores J.
 */
package app.debug;

import a7.h_2;
import a7.i_2;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.debug.f_2;

public final class FontCallbackWrapper extends x8.f_2 {
  public final int kind;
  public final Object target;

  public FontCallbackWrapper(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void K(Typeface typeface, boolean b) {
    switch (kind) {
      case 0 -> {
        final Chip chip = (Chip) target;
        final f_2 drawable = chip.e;
        CharSequence text;
        // When the chip's f_2 has N0 set, its E text replaces the chip's current text.
        if (drawable.N0) {
          text = drawable.E;
        } else {
          text = chip.getText();
        }
        // Setting the text again, then requestLayout and invalidate, makes the chip re-measure and
        // redraw.
        chip.setText(text);
        chip.requestLayout();
        chip.invalidate();
      }
      default -> {
        // With b true nothing happens for non-zero kinds.
        if (!b) {
          final i_2 helper = (i_2) target;
          helper.d = true;
          final h_2 callback = (h_2) helper.e.get();
          // If e yields null, d is still set but nothing is redrawn.
          if (callback != null) {
            final f_2 drawable2 = (f_2) callback;
            drawable2.u();
            drawable2.invalidateSelf();
          }
        }
      }
    }
  }

  @Override
  public final void J(int n) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                final i_2 helper = (i_2) target;
                helper.d = true;
                final h_2 callback = (h_2) helper.e.get();
                if (callback != null) {
                    final f_2 drawable = (f_2) callback;
                    drawable.u();
                    drawable.invalidateSelf();
                }
                break;
            }
        }
    }
}
