package floating

/** The Settings "display over other apps" sheet under the name ActivityActionLambda kind 5 uses. */
typealias OverlayPermissionDialog = app.dialog3.OverlayPermissionDialog
