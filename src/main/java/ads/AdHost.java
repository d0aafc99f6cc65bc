package ads;

import android.app.Activity;
import android.content.Context;

/// The photo preview's name of the full-screen ad slot (ConversationItem): the page registers itself with it.
public final class AdHost {
    public final ConversationItem item;

    private AdHost(ConversationItem item) {
        this.item = item;
    }

    public static AdHost get(Context context) {
        return new AdHost(ConversationItem.getInstance(context));
    }

    public void attach(Activity activity) {
        item.register(activity);
    }
}
