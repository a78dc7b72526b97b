// Media3's data source input stream, as the parsers take it: an InputStream.
package streams

typealias SourceInputStream = java.io.InputStream
