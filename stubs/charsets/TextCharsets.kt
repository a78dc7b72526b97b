// Charsets under the name the merged compat holder uses (served).
package charsets

object TextCharsets {
    @JvmField val UTF_8: java.nio.charset.Charset = Charsets.UTF_8
}
