package app.ui

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

class UiArgs {
    @JvmField
    var defaults: Any? = null
    @JvmField
    var menu: Any? = null
    @JvmField
    var badge: Any? = null
    @JvmField
    var notifier: Any? = null
    @JvmField
    var layout: Any? = null
    @JvmField
    var emptyList: Any? = null
    @JvmField
    var router: Any? = null
    @JvmField
    var filter: Any? = null
    @JvmField
    var settings: Any? = null
}

class ListArgs {
    @JvmField
    var defaults: Any? = null
    @JvmField
    var notifier: Any? = null
    @JvmField
    var filter: Any? = null
    @JvmField
    var exporter: Any? = null
    @JvmField
    var footer: Any? = null
    @JvmField
    var resource: Any? = null
    @JvmField
    var resourceHolder: Any? = null
    @JvmField
    var router: Any? = null
    @JvmField
    var emptyList: Any? = null
    @JvmField
    var settings: Any? = null
    @JvmField
    var observer: Any? = null
    @JvmField
    var builder: Any? = null
}
