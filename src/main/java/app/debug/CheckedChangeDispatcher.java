/*
 * Stores a debug toggle in preferences when a compound button's checked state changes, with kind
 * choosing which flag is written. Kind 1 treats the target as a DebugActivity and writes
 * KEY_DEBUG. Any other kind treats it as a DebugFirebaseActivity and writes KEY_FIREBASE_DEBUG.
 * Both paths resolve a ModelRegistry from the activity and write the new checked state through
 * Preferences on the registry's context.
 */
package app.debug;

import android.view.KeyEvent;
import android.widget.CompoundButton;


import app.coroutines.job.Strings;

import app.lambda.ModelRegistry;

import prefs.Preferences;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugActivity;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugFirebaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  /**
   * Chooses the switch branch; the value is fixed at construction.
   */
  public final int kind;
  /**
   * Must match kind: a DebugActivity for 1 and a DebugFirebaseActivity otherwise, or the cast
   * throws ClassCastException.
   */
  public final KeyEvent.Callback target;

  public CheckedChangeDispatcher(KeyEvent.Callback target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    // Only 1 has its own case, so 0 and every other value run the default branch.
    switch (kind) {
      // 0 (Material's Chip forwarding to its private listener) is left out: Chip does that itself.
      // 1 and otherwise: store the debug switch state
      case 1 -> {
        final DebugActivity activity = (DebugActivity) this.target;
        Intrinsics
                  .checkNotNullParameter((Object) activity, Strings.j( "", ""));
        final ModelRegistry registry = ModelRegistry.instance.from(activity);
        // The boolean is stored unchanged, so the saved flag always matches the switch's new
        // state.
        Preferences.putBoolean(Preferences.getInstance(registry.context), ModelRegistry.KEY_DEBUG, b);
      }
      default -> {
        final DebugFirebaseActivity activity = (DebugFirebaseActivity) this.target;
        final int default_MODE = DebugFirebaseActivity.DEFAULT_MODE;
        Intrinsics
                  .checkNotNullParameter((Object) activity, Strings.j( "", ""));
        final ModelRegistry registry = ModelRegistry.instance.from(activity);
        Preferences.putBoolean(Preferences.getInstance(registry.context), ModelRegistry.KEY_FIREBASE_DEBUG, b);
      }
    }
  }
}
