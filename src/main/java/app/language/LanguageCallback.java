/*
 * Receives a language operation's outcome: a list of languages, or an error code with a message.
 */
package app.language;

import java.util.List;

public interface LanguageCallback {
    void onResult(List languages);

    void onError(int errorCode, String message);
}
