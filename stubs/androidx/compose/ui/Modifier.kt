// Stand-in for Compose UI's Modifier (not served for Android; part of the one Compose stand-in,
// see androidx/compose/runtime/Runtime.kt): a modifier is the list of its elements, each a name
// and the values it was given, in the order they were chained.
package androidx.compose.ui

interface Modifier {
    val elements: List<Element>

    fun then(element: Element): Modifier = CombinedModifier(elements + element)

    /** R8 name (o1.o_2.h): then, chaining another modifier. */
    fun h(other: Modifier): Modifier = CombinedModifier(elements + other.elements)

    /** One element; itself a modifier, as in Compose. */
    open class Element(val name: String, val values: List<Any?>) : Modifier {
        override val elements: List<Element> get() = listOf(this)
        override fun toString() = "$name$values"
    }

    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
        override fun toString() = "Modifier"

        /** R8 name (o1.l_2.c): the empty modifier. */
        val c: Modifier get() = this
    }
}

/**
 * Compares by identity in this stub, unlike Compose's CombinedModifier, which equals another with
 * equal parts.
 */
class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier {
    override fun toString() = "Modifier$elements"
}

/** Chains an element named [name] with [values]. */
fun Modifier.element(name: String, vararg values: Any?): Modifier = then(Modifier.Element(name, values.toList()))
