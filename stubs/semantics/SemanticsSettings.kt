// Stand-in for Compose UI's SemanticsConfiguration (not served for Android): whether it clears or
// merges its descendants' semantics, and its entries.
package semantics

class SemanticsSettings {
    var clearing = false
    var merging = false
    val entries = mutableMapOf<Any, Any?>()
}
