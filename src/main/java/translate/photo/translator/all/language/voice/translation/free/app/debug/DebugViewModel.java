/*
 * A view model that only holds the ActivityAdHelper it receives. The constructor rejects null
 * through Intrinsics before storing it in a final field for callers.
 */
package translate.photo.translator.all.language.voice.translation.free.app.debug;

import app.base2.TrackedViewModel;

import app.coroutines.job.Strings;

import app.language.ActivityAdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DebugViewModel extends TrackedViewModel {
    public final ActivityAdHelper rateManager;

    public DebugViewModel(ActivityAdHelper rateManager) {
        super();
        Intrinsics.checkNotNullParameter(rateManager, Strings.decode("", ""));
        this.rateManager = rateManager;
    }
}
