package app.home.action;

/// The guide overlay's OK button on the select-language screen.
public interface SelectLanListener {
    void onSelectLan();
}
