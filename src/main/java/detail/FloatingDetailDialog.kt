package detail

/** The floating-window permission sheet (Settings' "display over other apps" explanation) under the debug page's name. */
typealias FloatingDetailDialog = app.dialog3.OverlayPermissionDialog
