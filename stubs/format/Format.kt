// Stand-ins for an unidentified library's formatter and its request.
package format

interface Formatter {
    fun format(input: Any?): Any?
}

class FormatRequest(val formatter: Any?, val input: Any?)
