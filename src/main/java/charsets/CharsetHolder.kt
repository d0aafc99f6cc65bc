package charsets

import java.nio.charset.Charset

/** The text charset the app uses. */
object CharsetHolder {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
