// Stand-in for the payment sheet's saved-method selection as R8 names it (not served).
package nt

class z_2(val paymentMethod: ns.c3_2, walletType: Any?, requiresSave: Boolean, extra: Any?, mask: Int)
