// Compose UI's scroll-to-index semantics action, as a function (not served for Android).
package app.events

typealias IndexScroller = (Int) -> Boolean
