// Stand-in for the payments SDK's form defaults (not served): only passed on.
package defaults

class FormDefaults private constructor() {
    companion object {
        val instance = FormDefaults()
    }
}
