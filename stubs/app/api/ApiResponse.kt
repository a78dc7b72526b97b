package app.api

// Stand-ins for the bank-linking SDK's Dagger-generated bindings (not served): each holds its
// inputs and kind (kv.GraphFactory).

/** The bank-linking SDK's API response given to its feature graph. */
class ApiResponse
