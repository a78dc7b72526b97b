package app.dordevik

import ir.g0_2

/** The consent pane's payload: a = its content, b = the merchant's logo URLs, c = whether the logos show. */
class h_2(@JvmField val a: g0_2, @JvmField val b: List<String>, @JvmField val c: Boolean)
