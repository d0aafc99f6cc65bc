package translate.photo.translator.all.language.voice.translation.free.app.debug;

import app.base2.TrackedViewModel;

import app.coroutines.job.Strings;

import app.language.DebugLogger;

import kotlin.jvm.internal.Intrinsics;

public final class DebugViewModel extends TrackedViewModel {
    public final DebugLogger repository;

    public DebugViewModel(DebugLogger repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, Strings.resolve("", ""));
        this.repository = repository;
    }
}
