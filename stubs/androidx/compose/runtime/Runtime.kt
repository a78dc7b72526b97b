// Stand-in for Compose's runtime (not served for Android; the desktop jar's functions carry the
// compiler plugin's extra parameters, which these hand-lowered files do not pass). It is the one
// Compose stand-in of the project; the UI, foundation and renamed (d1.*, state.*, be.*) pieces
// build on it. Design, kept small on purpose:
// - A composer runs every body it is handed: it never skips (`skipping` is false, `changed` is
//   true) and keeps no slot table, so `rememberedValue` is always Empty and each remembered value
//   is computed again; groups are no-ops.
// - What the UI stand-ins lay out is kept as a tree of Nodes (name, modifier, values, children)
//   under ComposerImpl.nodes, for whoever wants to read what a body showed.
// - A ComposerImpl made on a thread is that thread's `currentComposer`, the one that the
//   source-form @Composable functions (Box, Spacer, Canvas...) emit into.
// - A CompositionLocal gives its default value unless a value was provided to the composer
//   (`provide`, what CompositionLocalProvider would do).
// Add only members that callers use.
package androidx.compose.runtime

/** Without the Compose compiler plugin this is a plain marker. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface Composer {
    val skipping: Boolean
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun skipToGroupEnd()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun <T> consume(key: CompositionLocal<T>): T
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)

    companion object {
        /** What rememberedValue gives when nothing is remembered (always, here). */
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** One laid-out element: what showed it, its modifier, the values it was given, its content. */
class Node(val name: String, val modifier: Any?, val values: List<Any?>) {
    val children = mutableListOf<Node>()

    /** How a layout measures this node, for nodes that have a size (Text, SubcomposeLayout). */
    var measurable: androidx.compose.ui.layout.Measurable? = null

    override fun toString() = "$name$values" + if (children.isEmpty()) "" else children.toString()
}

open class ComposerImpl : Composer {
    /** Top-level nodes laid out through this composer. */
    val nodes = mutableListOf<Node>()
    private var parent: MutableList<Node> = nodes
    private val provided = HashMap<CompositionLocal<*>, Any?>()

    init {
        current.set(this)
    }

    override val skipping: Boolean get() = false
    override fun changed(value: Any?) = true
    override fun changedInstance(value: Any?) = true
    override fun skipToGroupEnd() {}
    override fun startReplaceableGroup(key: Int) {}
    override fun endReplaceableGroup() {}
    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T = if (key in provided) provided[key] as T else key.defaultValue

    fun <T> provide(key: CompositionLocal<T>, value: T) {
        provided[key] = value
    }
    override fun rememberedValue(): Any? = Composer.Empty
    override fun updateRememberedValue(value: Any?) {}

    // The lowered layouts' node calls. Nothing is remembered, so every node is inserted anew: a
    // node is laid out with what the factory makes (values[0]), the content that follows goes
    // inside it, and the end of its node group ends it. Updaters set values on that made object.
    private val openNodes = ArrayDeque<Pair<Node, MutableList<Node>>>()
    val applier: Applier<Any?> = NodeApplier
    val inserting: Boolean get() = true
    /**
     * Here every caller gets the same hash, 0, while Compose derives it from the keys of the
     * enclosing groups, which is what keeps keys such as rememberSaveable's distinct per call
     * site.
     */
    val compoundKeyHash: Int get() = 0
    fun currentCompositionLocalMap(): Map<CompositionLocal<*>, Any?> = provided.toMap()
    fun startReusableNode() {}
    fun startReusableGroup(active: Boolean) {}
    fun endReusableGroup() {}
    fun deactivateToEndGroup(changed: Boolean) {}
    fun useNode() {}

    fun createNode(factory: () -> Any?) {
        val node = Node("Layout", null, listOf(factory()))
        parent.add(node)
        openNodes.addLast(node to parent)
        parent = node.children
    }

    fun <T> updateNode(value: T, setter: (Any?, T) -> Unit) = setter(openNodes.last().first.values[0], value)

    fun endGroup(isNode: Boolean) {
        if (isNode) parent = openNodes.removeLast().second
    }

    /** Adds a node under the current one and lays out its content inside it. */
    fun emit(name: String, modifier: Any?, vararg values: Any?, content: () -> Unit = {}): Node {
        val node = Node(name, modifier, values.toList())
        parent.add(node)
        within(node, content)
        return node
    }

    /** Lays out [content] inside [node] (a subcomposition of a node laid out before). */
    fun <T> within(node: Node, content: () -> T): T {
        val outer = parent
        parent = node.children
        try {
            return content()
        } finally {
            parent = outer
        }
    }

    internal companion object {
        val current = ThreadLocal<ComposerImpl>()
    }
}

/** The composer made last on this thread (a new one if none was). */
val currentComposer: Composer
    get() = ComposerImpl.current.get() ?: ComposerImpl()

/** Lays out a node through a composer (the UI stand-ins' one way to show something). */
fun Composer.emit(name: String, modifier: Any?, vararg values: Any?, content: () -> Unit = {}) =
    (this as ComposerImpl).emit(name, modifier, *values, content = content)

/** The changed flags pass through as they are: nothing is ever skipped. */
fun updateChangedFlags(flags: Int): Int = flags

/** No slot table: the value is computed on every call. */
inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    // In this stub defaultFactory runs again on every read, so each consume with no provided value
    // may get a new object, while Compose computes a local's default once, lazily.
    val defaultValue: T get() = defaultFactory()
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

/**
 * Here this behaves exactly like compositionLocalOf, while in Compose, changing a static local's
 * provided value recomposes all content under the provider and not only the places that read it.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

/** A plain observable-less state: no snapshots, the value is simply kept. */
open class SnapshotMutableStateImpl<T>(override var value: T, val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override fun toString() = "MutableState(value=$value)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

class SnapshotMutableIntStateImpl(override var intValue: Int) : MutableIntState {
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

/** Receiver of a DisposableEffect's body. */
class DisposableEffectScope

/** What a DisposableEffect's body returns: dispose undoes what the body set up. */
interface DisposableEffectResult {
    fun dispose()
}

interface Composition {
    fun dispose()
}

/** Applies node changes; here the composer keeps its nodes itself. */
interface Applier<N>

object NodeApplier : Applier<Any?>

/** The receiver of a layout's modifier materializer (SkippableUpdater). */
class SkippableUpdater(val composer: Composer)
