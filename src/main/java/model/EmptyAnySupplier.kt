/*
 * Supplies an empty string as the default for untyped model properties.
 */
package model

internal object EmptyAnySupplier : () -> Any {
    override fun invoke(): Any = ""
}
