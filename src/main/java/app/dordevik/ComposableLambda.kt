package app.dordevik

import androidx.compose.runtime.Composer
import ir.g0_2
import o1.l_2
import rq.g_2
import app.ui.compose2.h6_2

class ComposableLambda(
    private val state: Any,
    private val branch: Int
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        lambda: Any?,
        composer: Composer,
        changed: Int
    ) {
        // Skips the content when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (branch) {
            // Branch 0 expects state to be a g0_2 and reads only its d field.
            0 -> h6_2.b(
                (state as g0_2).d, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
            else -> {
                // Other branches expect a ConsentPayload; the calls emit in order: the 8f item,
                // g_2 with its logos, then the 32f item.
                val modifier = l_2.c
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.m(modifier, 8f), composer, 6
                )
                g_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    (state as ConsentPayload).logos,
                    composer,
                    70,
                    0
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.m(modifier, 32f), composer, 6
                )
            }
        }
    }
}
