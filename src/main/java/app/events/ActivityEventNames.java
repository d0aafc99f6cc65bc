package app.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/// The Flutter-bridge (Pigeon) helpers merged into this holder.
public class ActivityEventNames {
    protected ActivityEventNames() {
    }

    /// The message arguments of a channel call.
    public static List<Object> argumentsOf(Object... arguments) {
        return new ArrayList<>(Arrays.asList(arguments));
    }

    /// A successful reply: the result alone in a list.
    public static List<Object> wrapResult(Object result) {
        List<Object> reply = new ArrayList<>(1);
        reply.add(result);
        return reply;
    }

    /// The trace section label.
    public static String sectionName(String name) {
        return name;
    }

    /// Recognized speech without surrounding white space.
    public static String sanitize(String text) {
        return text == null ? "" : text.trim();
    }

    /// Compares two nullable values (Kotlin's compareValues).
    public static int compareNames(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
