// Stand-in for the push SDK's model base (not served): named properties kept in a map; a read of an
// absent one stores and returns the default that the caller supplies.
package com.onesignal.common.modeling

open class Model {
    private val properties = mutableMapOf<String, Any?>()

    fun getStringProperty(name: String, create: () -> String): String = getAnyProperty(name, create) as String

    fun setStringProperty(name: String, value: String) = setAnyProperty(name, value)

    @Synchronized
    fun getAnyProperty(name: String, create: () -> Any): Any = properties.getOrPut(name, create)!!

    /** forceChange would tell observers of an unchanged value too; nothing observes this stand-in. */
    @Synchronized
    fun setAnyProperty(name: String, value: Any?, forceChange: Boolean = false) {
        properties[name] = value
    }
}
