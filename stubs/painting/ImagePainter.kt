// Stand-in for Compose UI's painter of a drawable resource (not served for Android).
package painting

class ImagePainter(val resId: Int, val drawable: android.graphics.drawable.Drawable?)
