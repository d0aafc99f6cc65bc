/*
 * Holds one translation response: whether it came from the server, and the list of results. The
 * list is checked for null at construction, and equality, hashing and the text form use both
 * fields.
 */
package app.photo.ui;


import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.Strings;

import java.util.List;

public final class TranslateOnceResult {

    public final boolean fromServer;

    public final List result;

    public TranslateOnceResult(boolean fromServer, List result) {
        Intrinsics.checkNotNullParameter(result, Strings.decode("", ""));
        this.fromServer = fromServer;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateOnceResult)) {
            return false;
        }
        TranslateOnceResult translateOnceResult = (TranslateOnceResult) obj;
        if (this.fromServer != translateOnceResult.fromServer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, translateOnceResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.fromServer ? 1 : 0;
        // The flag adds 31 when true: fromServer true with an empty list, whose hash is 1, gives
        // 32.
        return this.result.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "TranslateOnceResult(fromServer=" + this.fromServer + ", result=" + this.result + ")";
    }
}
