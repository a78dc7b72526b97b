// Stand-in for androidx.webkit's WebResourceErrorCompat (not served).
package webkitcompat

class WebErrorCompat(val errorCode: Int, val description: CharSequence)
