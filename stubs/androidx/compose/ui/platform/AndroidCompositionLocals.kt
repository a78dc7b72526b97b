// Compose UI's Android composition locals (part of the one Compose stand-in, see
// androidx/compose/runtime/Runtime.kt): like the real ones, they must be provided.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
