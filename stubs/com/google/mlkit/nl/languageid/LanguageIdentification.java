// Stand-in for ML Kit language identification (no model here): the language is picked from the script most letters
// of the text are written in (Latin -> "en", Han -> "zh", kana -> "ja", Hangul -> "ko", Cyrillic -> "ru", ...); "und" when it cannot tell.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class LanguageIdentification {
    private static final Map<Character.UnicodeScript, String> BY_SCRIPT = new EnumMap<>(Character.UnicodeScript.class);

    static {
        BY_SCRIPT.put(Character.UnicodeScript.LATIN, "en");
        BY_SCRIPT.put(Character.UnicodeScript.HAN, "zh");
        BY_SCRIPT.put(Character.UnicodeScript.HIRAGANA, "ja");
        BY_SCRIPT.put(Character.UnicodeScript.KATAKANA, "ja");
        BY_SCRIPT.put(Character.UnicodeScript.HANGUL, "ko");
        BY_SCRIPT.put(Character.UnicodeScript.CYRILLIC, "ru");
        BY_SCRIPT.put(Character.UnicodeScript.ARABIC, "ar");
        BY_SCRIPT.put(Character.UnicodeScript.GREEK, "el");
        BY_SCRIPT.put(Character.UnicodeScript.HEBREW, "he");
        BY_SCRIPT.put(Character.UnicodeScript.THAI, "th");
        BY_SCRIPT.put(Character.UnicodeScript.DEVANAGARI, "hi");
        BY_SCRIPT.put(Character.UnicodeScript.BENGALI, "bn");
        BY_SCRIPT.put(Character.UnicodeScript.TAMIL, "ta");
        BY_SCRIPT.put(Character.UnicodeScript.GEORGIAN, "ka");
        BY_SCRIPT.put(Character.UnicodeScript.ARMENIAN, "hy");
    }

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return getClient(new LanguageIdentificationOptions.Builder().build());
    }

    /**
     * Options are ignored, so no confidence threshold applies, unlike in ML Kit.
     */
    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        return new LanguageIdentifier() {
            @Override
            public Task<String> identifyLanguage(String text) {
                return Tasks.forResult(guess(text));
            }

            @Override
            public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
                // One candidate at confidence 1, or 0 for "und"; ML Kit lists every likely
                // language with its score.
                String tag = guess(text);
                return Tasks.forResult(Collections.singletonList(new IdentifiedLanguage(tag, tag.equals(UNDETERMINED_LANGUAGE_TAG) ? 0f : 1f)));
            }

            @Override
            public void close() {
            }
        };
    }

    /** The language of the script most letters are in; any kana makes it Japanese (Japanese mixes kana with Han). */
    static String guess(String text) {
        Map<String, Integer> counts = new java.util.HashMap<>();
        String best = LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
        int bestCount = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            String tag = BY_SCRIPT.get(Character.UnicodeScript.of(cp));
            if (tag == null || !Character.isLetter(cp)) {
                continue;
            }
            if (tag.equals("ja")) {
                return "ja";
            }
            int count = counts.merge(tag, 1, Integer::sum);
            // A tie keeps the earlier leader: "ab вг" gives "en". Latin text of any language,
            // French too, gives "en".
            if (count > bestCount) {
                best = tag;
                bestCount = count;
            }
        }
        return best;
    }
}
