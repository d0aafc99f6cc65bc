package app.lang.select;

/// State of the language bar's switch ({@code SelectSourceTargetLanView.setCurState} reads the ordinal):
/// NORMAL = languages and switch enabled, CUSTOM = switch disabled, LOADING = all disabled.
public enum SwitchState {
    NORMAL, CUSTOM, LOADING
}
