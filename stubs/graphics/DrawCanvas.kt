// Stand-in for Compose UI's Canvas (not served for Android): the draw calls made on it.
package graphics

class DrawCanvas {
    val calls = mutableListOf<String>()
}
