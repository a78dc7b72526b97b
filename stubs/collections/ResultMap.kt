// The plugin host's writable map (sb.k_2) as the wallet-token lookup names it.
package collections

typealias ResultMap = sb.k_2
