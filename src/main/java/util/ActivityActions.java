package util;

import android.app.Activity;
import android.content.Intent;

import translate.photo.translator.all.language.voice.translation.free.app.debug.DebugActivity;

/// Home tile 3: opens the debug menu (DebugActivity; nothing else in the app starts it).
public final class ActivityActions {
    private ActivityActions() {
    }

    public static void openFromMenu(Activity activity) {
        activity.startActivity(new Intent(activity, DebugActivity.class));
    }
}
