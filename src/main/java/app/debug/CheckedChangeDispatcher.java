package app.debug;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.coroutines.job.Strings;

import app.lambda.ModelRegistry;

import prefs.Preferences;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugActivity;
import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugFirebaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final KeyEvent.Callback target;

  public CheckedChangeDispatcher(KeyEvent.Callback target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    switch (kind) {
      // 0: forwards to the chip's own listener
      case 0 -> {
        final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).i;
        if (onCheckedChangeListener != null) {
          onCheckedChangeListener.onCheckedChanged(compoundButton, b);
        }
      }
      // 1 and otherwise: store the debug switch state
      case 1 -> {
        final DebugActivity activity = (DebugActivity) this.target;
        final int none = DebugActivity.NONE;
        Intrinsics
                  .checkNotNullParameter((Object) activity, Strings.j( "", ""));
        final ModelRegistry registry = ModelRegistry.Companion.getInstance(activity);
        Preferences.putBoolean(Preferences.Companion.get(registry.context), ModelRegistry.KEY_DEBUG, b);
      }
      default -> {
        final DebugFirebaseActivity activity = (DebugFirebaseActivity) this.target;
        final int default_MODE = DebugFirebaseActivity.DEFAULT_MODE;
        Intrinsics
                  .checkNotNullParameter((Object) activity, Strings.j( "", ""));
        final ModelRegistry registry = ModelRegistry.Companion.getInstance(activity);
        Preferences.putBoolean(Preferences.Companion.get(registry.context), ModelRegistry.KEY_FIREBASE_DEBUG, b);
      }
    }
  }
}
