package text;

import java.nio.charset.Charset;

/// The text charset the app uses.
public final class CharsetHolder {
    public static final Charset charset = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {
    }
}
