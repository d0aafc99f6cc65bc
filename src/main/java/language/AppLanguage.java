package language;

/** The languages the app's own screens can be shown in; {@code name} is the label in the language list. */
public enum AppLanguage {
    EN("English"),
    ES("Español"),
    FR("Français"),
    IT("Italiano"),
    PT("Português"),
    PT_BR("Português (Brasil)"),
    RU("Русский");

    public final String name;

    AppLanguage(String name) {
        this.name = name;
    }
}
