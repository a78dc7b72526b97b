package qx

/** javax.inject.Provider as the renamed factories name it. */
typealias a_2 = javax.inject.Provider<Any?>
