// Stand-in for the wallet's payment data (Play services wallet, not served): g = its JSON.
package re

class n_2(@JvmField val g: String)
