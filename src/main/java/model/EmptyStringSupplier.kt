/*
 * Supplies an empty string as the default for string model properties.
 */
package model

internal object EmptyStringSupplier : () -> String {
    override fun invoke(): String = ""
}
