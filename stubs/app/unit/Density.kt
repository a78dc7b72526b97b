// Compose UI's Density as app.unit names it: the one stand-in, b3.b_2.
package app.unit

typealias Density = b3.b_2
