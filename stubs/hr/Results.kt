// Stand-ins for the bank-linking SDK's results as R8 names them (not served).
package hr

class g_2

class h_2

class p_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
