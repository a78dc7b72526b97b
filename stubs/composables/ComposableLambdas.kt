// Compose runtime's rememberComposableLambda under the name of the renamed lambdas (be.a_2.f).
package composables

object ComposableLambdas {
    fun remember(composer: androidx.compose.runtime.Composer, key: Int, block: Any) = be.a_2.f(composer, key, block)
}
