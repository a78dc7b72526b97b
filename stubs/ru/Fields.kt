// Stand-ins for the payments SDK's form fields as R8 names them (not served): i0_2 a field with its
// identifier a; o1_2 the CVC field config (a its label id).
package ru

class i0_2(@JvmField val a: String)

class o1_2(@JvmField val a: Int)
