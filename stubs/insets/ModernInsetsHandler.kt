// Stand-in for the view handler of a compat holder on API 30 and up (see handlers.SharedHandler).
package insets

class ModernInsetsHandler(view: android.view.View) : handlers.SharedHandler(view)
