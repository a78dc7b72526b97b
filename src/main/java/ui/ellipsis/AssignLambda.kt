/*
 * Stores each received value into the shared holder; kind 0 first casts it to TextLayoutResult,
 * which throws for any other type.
 */
package ui.ellipsis

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

internal class AssignLambda(
    private val kind: Int,
    private val holder: Ref.ObjectRef<Any?>,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                holder.element = value as TextLayoutResult
            }

            else -> {
                holder.element = value
            }
        }
    }
}
