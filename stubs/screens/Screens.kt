// Stand-ins for the payment sheet's screens (not served): which screen the sheet shows.
package screens

abstract class Screen

class SelectSavedScreen : Screen()
class AddFirstScreen : Screen()
class AddAnotherScreen : Screen()
class EditScreen : Screen()
class ManageScreen : Screen()
class LoadingScreen : Screen()
class FormScreen : Screen()
class ConfirmScreen : Screen()
