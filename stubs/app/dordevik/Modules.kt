package app.dordevik

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

/** The bank-linking SDK's module of its feature graph. */
open class DordeVikModule

/** The bank-linking sheet's configuration, bound in its feature graph: a = the session's client secret. */
open class DordeVikService(@JvmField val a: String = "")
