// Stand-in for Compose material's ModalBottomSheetValue as R8 names it (not served).
package app.ui.compose2

enum class o3_2 { Hidden, Expanded, HalfExpanded }
