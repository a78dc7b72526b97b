package ui.ellipsis

internal class SemanticsLayoutSink(
    private val kind: Int,
) : (Any) -> Unit {
    // Empty block: kind 0 is used as a semantics block, any other kind as a layout placement block.
    override fun invoke(target: Any) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    /**
     * Shared instances. Layout is the placement block for an empty layout.
     */
    companion object {
        val Semantics = SemanticsLayoutSink(0)
        val Layout = SemanticsLayoutSink(1)
    }
}
