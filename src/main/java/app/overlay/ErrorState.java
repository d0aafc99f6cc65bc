/*
 * Overlay state carrying which error kind StateRenderer should show.
 */
package app.overlay;

public final class ErrorState extends OverlayState {
    public final ErrorKind kind;

    public ErrorState(ErrorKind error) {
        super();
        this.kind = error;
    }
}
