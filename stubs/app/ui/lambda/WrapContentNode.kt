// Stand-in for Compose foundation's wrap-content layout node (not served for Android):
// alignmentCallback, (IntSize, LayoutDirection) -> IntOffset, picks the offset that
// LayoutPlacementLambda places the content at.
package app.ui.lambda

class WrapContentNode(@JvmField val alignmentCallback: Function2<Any?, Any?, Any?>)
