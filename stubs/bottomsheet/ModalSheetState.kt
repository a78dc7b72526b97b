// Compose material's modal bottom sheet state under the name of the renamed lambdas.
package bottomsheet

typealias ModalSheetState = androidx.compose.material.ModalBottomSheetState
