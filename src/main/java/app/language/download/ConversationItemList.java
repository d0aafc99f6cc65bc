package app.language.download;

/// The screen that hosts the offline-language list (DownLanguageActivity).
public interface ConversationItemList {
}
