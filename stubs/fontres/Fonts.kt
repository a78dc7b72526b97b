// androidx.core's font resource entries under the names the merged compat holder uses (served);
// FontTarget is a font request target that a holder of kind 12 keeps (not identified).
package fontres

typealias FamilyEntry = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
typealias FileEntry = androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry

class FontTarget
