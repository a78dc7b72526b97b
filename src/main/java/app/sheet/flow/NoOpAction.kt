/*
 * A shared callable that does nothing, for places needing an action.
 */
package app.sheet.flow

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
