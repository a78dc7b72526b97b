// Stand-in for Compose UI's PopupLayout as R8 names it (Compose is not served for Android).
package app.dispatch2

class PopupState {
    var parentLayoutCoordinates: Any? = null
    var popupContentSize: Any? = null

    companion object {
        fun parentCoordinates(popup: PopupState): Any? = popup.parentLayoutCoordinates
    }
}
