// Stand-in for Compose foundation's clickable onTap lambda (not served for Android): keeps the tap.
package app.handlers

import app.actions.TapGestureOwner

class TapHandler(private val owner: TapGestureOwner, val kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) {
        owner.taps += position
    }
}
