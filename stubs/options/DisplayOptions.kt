// Stand-in for the payments SDK's display options (not served).
package options

class DisplayOptions(val enabled: Boolean, val visible: Boolean)
