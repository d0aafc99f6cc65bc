// Stand-in for Play services module install: installs complete at once and are remembered in memory
// (a module is known by String.valueOf(api), e.g. "TextRecognizer[ChineseTextRecognizerOptions]").
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleInstallClient {
    static final Set<String> installed = ConcurrentHashMap.newKeySet();

    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        boolean all = true;
        for (OptionalModuleApi api : apis) {
            all &= installed.contains(String.valueOf(api));
        }
        return Tasks.forResult(new ModuleAvailabilityResponse(all));
    }

    /** Installs at once; session id 0 means nothing is left to install, so the listener has nothing to report. */
    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        for (OptionalModuleApi api : request.apis) {
            installed.add(String.valueOf(api));
        }
        return Tasks.forResult(new ModuleInstallResponse(0));
    }
}
