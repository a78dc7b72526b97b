// Stand-in for a node of Flutter's accessibility bridge (the engine is not served).
package io.flutter.view

class f_2(val id: Int)
