// Kotlin's String.takeLast as R8 outlined it (n first).
package strings

object StringTools {
    fun lastChars(n: Int, text: String?) = text?.takeLast(n)
}
