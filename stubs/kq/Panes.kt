// Stand-ins for the bank-linking SDK's pane states as R8 names them (not served): each holds its
// loads, whose e_3 is the error a load ended in (ir.v3_2, a its message), or null.
package kq

class Load(@JvmField val e_3: ir.v3_2?)

class a_2(@JvmField val j: Load)

class b_2(@JvmField val i: Load)

class c_2(@JvmField val i: Load)

class g_2(@JvmField val h: Load)

class h_2(@JvmField val h: Load)
