/*
 * Reacts to onFailure in one of two ways, picked by which constructor built the object. One path
 * logs the exception and resumes the stored h_2 target, cast to g_2, with a failure result. The
 * other finishes an optional AppInitializer with false and clears the Bootstrap loading flag.
 */
package app.coroutine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coroutines.job.g_2;
import app.coroutines.job.h_2;

import app.coroutines.job.Strings;

import k6.e_2;

import loader.Bootstrap;

import logging.Logger;

import startup.AppInitializer;
import startup.ShowStateResolver;

import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements e_2 {

    public final @Nullable Object extra;
    public final Object target;
    /**
     * Only the h_2 constructor sets 0 and only the Bootstrap constructor sets 1; onFailure sends
     * every value other than 0 down the Bootstrap path.
     */
    public final int kind;

    public FailureCallback(@NonNull Bootstrap target, @Nullable AppInitializer extra) {
        this.target = target;
        this.extra = extra;
        this.kind = 1;
    }

    public FailureCallback(@NonNull h_2 cont) {
        this.target = cont;
        this.extra = null;
        this.kind = 0;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(exception, Strings.decode("", ""));
                Logger.log(Strings.decode("", ""), exception);
                ShowStateResolver.resolve(this.extra);
                ((g_2) this.target).resumeWith(kotlin.ResultKt.createFailure(new Exception(Strings.decode("", ""))));
                break;
            }
            default: {
                AppInitializer initializer = (AppInitializer) this.extra;
                // A null initializer is skipped, but loading is still reset below.
                if (initializer != null) {
                    initializer.finish(false);
                }
                ((Bootstrap) this.target).loading = false;
                break;
            }
        }
    }
}
