package app.flutter2;

/// A Flutter message API; its companion holds the channel codec.
public interface MessageHolder {
    ConversationItem instance = ConversationItem.INSTANCE;
}
