package app.dordevik

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

/** The bank-linking SDK's module and service of its feature graph. */
open class DordeVikModule

open class DordeVikService
