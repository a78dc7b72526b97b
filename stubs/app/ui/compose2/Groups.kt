// Compose runtime pieces as R8 outlined and placed them (the one Compose stand-in): p3_2.q starts
// two replaceable groups and reads the remembered value; r2_2.a is a static read of the dropdown
// menu's defaults (not used).
package app.ui.compose2

import androidx.compose.runtime.ComposerImpl

object p3_2 {
    @JvmStatic
    fun q(composer: ComposerImpl, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }
}

object r2_2 {
    @JvmField val a: Any? = null
}
