package app.language.dialog;

/// The picker dialog a LanguageAdapter reports to (LanguageSelectDialog; callers cast back to it).
public interface LanguageSelectListener {
}
