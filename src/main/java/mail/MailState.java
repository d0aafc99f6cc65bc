package mail;

import java.util.LinkedHashMap;
import java.util.Map;

/** Flags of leaving the app to send a mail; any entry set to true skips the next open ad. */
public final class MailState {
    public static boolean isActive;

    public static Map<String, Boolean> states = new LinkedHashMap<>();

    private MailState() {
    }
}
