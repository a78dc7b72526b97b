/*
 * Exposes a key and a value stored as named properties of the base model, each read with an
 * empty-string default when unset.
 */
package model

import com.onesignal.common.modeling.Model

internal class KeyValueModel : Model() {

    var key: String
        get() = getStringProperty("key", EmptyStringSupplier)
        set(value) {
            setStringProperty("key", value)
        }

    var value: Any
        get() = getAnyProperty("value", EmptyAnySupplier)
        set(value) {
            setAnyProperty("value", value, forceChange = true)
        }
}
