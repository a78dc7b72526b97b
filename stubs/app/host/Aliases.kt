// androidx.fragment (served) under the names the renamed Kotlin code uses.
package app.host

typealias d0_2 = androidx.fragment.app.Fragment
