// Stand-in for Compose UI's dialog wrapper as R8 names it (Compose is not served for Android): a
// dialog whose content view (g) holds the composition; g.c() disposes it.
package app.dispatch2

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.Composition

class q_2(context: Context) : Dialog(context) {
    class Layout(var composition: Composition?) {
        fun c() {
            composition?.dispose()
            composition = null
        }
    }

    @JvmField
    val g = Layout(null)
}
