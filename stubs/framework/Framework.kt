// Stand-in for the card-scan library's settings (not served).
package framework

object Settings {
    var config: Any? = null
}
