// Stand-in for the card-scan library's logger.
package logging

class ScanLogger(val tag: String, val prefix: Any?, val mask: Int)
