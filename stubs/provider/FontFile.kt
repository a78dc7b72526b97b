// androidx.core's FontsContractCompat.FontInfo under the name the merged compat holder uses (served).
package provider

typealias FontFile = androidx.core.provider.FontsContractCompat.FontInfo
