/*
 * Shared zero-argument callback whose invocation does nothing and returns Unit.
 */
package ui.ellipsis

internal object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
