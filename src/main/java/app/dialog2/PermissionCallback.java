package app.dialog2;

/// What the camera-permission sheets' buttons ask for: the deny sheet's Allow, the never sheet's Open settings.
public interface PermissionCallback {
    void onAllow();

    void onOpenSetting();
}
