// Stand-ins for a Media3 streaming manifest and its root element parser (not served): the manifest
// is its root element's name and attributes, with the URI it was read from.
package manifest

import org.xmlpull.v1.XmlPullParser

data class Manifest(val baseUri: String, val root: String, val attributes: Map<String, String>)

class RootElementParser(private val baseUri: String) {
    fun parse(parser: XmlPullParser): Any {
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.eventType == XmlPullParser.END_DOCUMENT) throw org.xmlpull.v1.XmlPullParserException("No root element")
        }
        val attributes = (0 until parser.attributeCount).associate { parser.getAttributeName(it) to parser.getAttributeValue(it) }
        return Manifest(baseUri, parser.name, attributes)
    }
}
