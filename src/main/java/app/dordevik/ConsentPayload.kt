package app.dordevik

import ir.g0_2

/** The consent pane's payload: its content, the merchant's logo URLs, and whether the logos show. */
class ConsentPayload(@JvmField val content: g0_2, @JvmField val logos: List<String>, @JvmField val hasLogo: Boolean)
