// Stand-in for a Firebase Database reference as R8 names it (not served).
package m4

class w_2(val path: String)
