// Compose runtime's composableLambda under the names of the renamed lambdas (be.a_2.f).
package composition

object LambdaFactory {
    fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any) = be.a_2.f(composer, key, block)
}
