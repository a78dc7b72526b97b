// Stand-in for a payments-SDK screen state as R8 names it (not served): c = whether its notice shows.
package yt

class c2_2(@JvmField val c: Boolean)
