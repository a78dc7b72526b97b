// Stand-in for Compose UI's draw modifier node (not served for Android): its draw callback runs in
// the draw scope.
package drawing

typealias CallbackScope = androidx.compose.ui.graphics.drawscope.DrawScope

class CallbackHolder(val onDraw: (CallbackScope) -> Unit)
