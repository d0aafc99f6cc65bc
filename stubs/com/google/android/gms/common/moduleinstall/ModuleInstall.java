// Stand-in for Play services module install (com.google.android.gms.common.moduleinstall): hands out the one client.
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

public final class ModuleInstall {
    private static final ModuleInstallClient CLIENT = new ModuleInstallClient();

    private ModuleInstall() {
    }

    public static ModuleInstallClient getClient(Context context) {
        return CLIENT;
    }
}
