// Stand-ins for Compose UI's semantics API (not served for Android): a receiver that keeps the
// properties set on it by key, the keys and actions that lazy layouts set, and the lazy-layout
// collection properties.
package app.semantics

class SemanticsReceiver {
    val properties = mutableMapOf<Any, Any?>()

    operator fun set(key: Any, value: Any?) {
        properties[key] = value
    }

    operator fun get(key: Any) = properties[key]
}

object SemanticsKeys {
    val KeyIndex = "IndexForKey"
    val IsGroup = "IsTraversalGroup"
    val VerticalAxisRange = "VerticalScrollAxisRange"
    val HorizontalAxisRange = "HorizontalScrollAxisRange"
    val CollectionInfo = "CollectionInfo"
}

object SemanticsActions {
    val ScrollBy = "ScrollBy"
    val ScrollToIndex = "ScrollToIndex"
}

class ActionEntry(val label: String?, val action: Function<*>)

/** A scroll axis: its value and maximum, and whether it runs reversed. */
class AxisRange(val value: () -> Float, val maxValue: () -> Float, val reverseScrolling: Boolean)

class CollectionInfo(val rowCount: Int, val columnCount: Int)

/**
 * These getters give back whatever was stored (isGroup is false when unset), whereas Compose UI's
 * semantics property getters on the receiver throw instead of reading.
 */
var SemanticsReceiver.isGroup: Boolean
    get() = this[SemanticsKeys.IsGroup] == true
    set(value) = set(SemanticsKeys.IsGroup, value)

var SemanticsReceiver.verticalAxisRange: AxisRange?
    get() = this[SemanticsKeys.VerticalAxisRange] as AxisRange?
    set(value) = set(SemanticsKeys.VerticalAxisRange, value)

var SemanticsReceiver.horizontalAxisRange: AxisRange?
    get() = this[SemanticsKeys.HorizontalAxisRange] as AxisRange?
    set(value) = set(SemanticsKeys.HorizontalAxisRange, value)

var SemanticsReceiver.collectionInfo: CollectionInfo?
    get() = this[SemanticsKeys.CollectionInfo] as CollectionInfo?
    set(value) = set(SemanticsKeys.CollectionInfo, value)
