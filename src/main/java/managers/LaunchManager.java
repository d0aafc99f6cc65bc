package managers;

import android.app.Activity;

import ads.ConversationItem;

/// What a screen opened with its launch flag does first: the full-screen ad slot is shown over it when one is set.
public final class LaunchManager {
    public static final LaunchManager instance = new LaunchManager();

    private LaunchManager() {
    }

    public void handleLaunch(Activity activity) {
        ConversationItem slot = ConversationItem.getInstance();
        if (slot != null) {
            slot.showFor(activity);
        }
    }
}
