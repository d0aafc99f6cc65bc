/*
 * Callback taking two integer coordinates that starts a NodeTextLauncher coroutine for its
 * FloatService target on the main dispatcher.
 */
package pages;

import app.floating.job.NodeTextLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import translate.photo.translator.all.language.voice.translation.free.app.page.floating.FloatService;

/// Kind 2: the magnifier bubble was dropped at (x, y): read the text under it (NodeTextLauncher).
public final class AppScopes implements Function2<Integer, Integer, Unit> {
    public final Object target;
    public final int kind;

    public AppScopes(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer x, Integer y) {
        // GlobalScope ties this work to no lifecycle, so it is not cancelled with the service;
        // target is cast to FloatService without checking kind.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new NodeTextLauncher((FloatService) target, x, y, null));
        return Unit.INSTANCE;
    }
}
