// Stand-in for ML Kit's on-device translation (no model can be had here): a translation is the input marked with the
// target language code, "[<target>] <text>", e.g. "[fr] Hello" (the vendor-server stand-in answers the same way).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<String> translate(String text) {
                return Tasks.forResult(mark(options.getTargetLanguage(), text));
            }

            @Override
            public void close() {
            }
        };
    }

    /** The stand-in's translation of text into target. */
    public static String mark(String target, String text) {
        return "[" + target + "] " + text;
    }
}
