// Stand-in for Play services module install: one progress report (the stand-in's installs finish at once, so none is sent).
package com.google.android.gms.common.moduleinstall;

public final class ModuleInstallStatusUpdate {
}
