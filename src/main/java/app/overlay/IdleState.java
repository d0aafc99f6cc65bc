/*
 * Single shared overlay state telling StateRenderer to reset and show loading.
 */
package app.overlay;

public final class IdleState extends OverlayState {
    public static final IdleState INSTANCE = new IdleState();
}
