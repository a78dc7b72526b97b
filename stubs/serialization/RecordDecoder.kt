// Stand-in for a stored record's decoder (not served).
package serialization

fun interface RecordDecoder {
    fun decodeRecord(blob: ByteArray, version: Int): Any?
}
