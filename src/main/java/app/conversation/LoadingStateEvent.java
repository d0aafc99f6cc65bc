/*
 * ViewState event with no data, offered as a single shared INSTANCE.
 */
package app.conversation;

public final class LoadingStateEvent extends ViewState {
    public static final LoadingStateEvent INSTANCE = new LoadingStateEvent();
}
