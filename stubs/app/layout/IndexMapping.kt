// Compose foundation's lazy-layout key-to-index mapping, as a function (not served for Android).
package app.layout

typealias IndexMapping = (Any) -> Int
