/*
 * ViewState event with no data, exposed as one shared INSTANCE object.
 */
package app.conversation;

public final class ClearHistoryEvent extends ViewState {
    public static final ClearHistoryEvent INSTANCE = new ClearHistoryEvent();
}
