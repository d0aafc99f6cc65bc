/*
 * ViewState event carrying one nullable Boolean, fixed when it is constructed.
 */
package app.conversation;

public final class BooleanStateEvent extends ViewState {
    public final Boolean value;

    public BooleanStateEvent(Boolean bool) {
        this.value = bool;
    }
}
