package jv

/** javax.inject.Provider as the renamed callbacks name it. */
typealias ValueProvider = javax.inject.Provider<Any?>
