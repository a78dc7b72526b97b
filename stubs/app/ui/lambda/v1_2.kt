// Stand-in for Compose foundation's wrap-content layout node as R8 placed and named it (not served
// for Android): p = its alignment callback, (IntSize, LayoutDirection) -> IntOffset, whose result
// LayoutPlacementLambda places the content at.
package app.ui.lambda

class v1_2(@JvmField val p: Function2<Any?, Any?, Any?>)
