package clipboard;

/** Receives the clipboard text read by {@code TaskRunnable}'s clipboard kind (timestamp 0 and "" when there is none). */
public interface ClipboardReader {
    void onClipboardRead(long timestamp, String text);
}
