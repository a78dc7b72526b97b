/*
 * Creates a new KeyValueModel on every call, for use as a model factory.
 */
package model

internal object KeyValueModelFactory : () -> KeyValueModel {
    override fun invoke(): KeyValueModel = KeyValueModel()
}
