// Stand-in for the bank-linking UI's merged draw blocks (not served): kind 3 fills the canvas with
// its colour.
package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorDrawLambda(val kind: Int, val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color)
    }
}
