// Stand-in for a bank-linking SDK error as R8 names it (not served).
package kq

class k_2(message: String? = null) : Exception(message)
