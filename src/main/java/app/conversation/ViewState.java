package app.conversation;

/** State of the voice screen, held by VoiceInputViewModel.stateLiveData. */
public abstract class ViewState {
}
