// Stand-in for the payments SDK's screen state (not served).
package state

class ScreenState(val enabled: Boolean, val interactive: Boolean, val visible: Boolean, val mask: Int)
