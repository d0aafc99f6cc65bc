package dialog;

import java.util.ArrayList;

/// Listeners told when the whole app comes to the foreground (TRUE) or goes to the background (FALSE).
public final class DialogHolder {
    public static final ArrayList foregroundListeners = new ArrayList();

    private DialogHolder() {
    }
}
