// Stand-in for the payments SDK's sign-up step as R8 names it (not served).
package `is`

enum class a_2 { InputtingEmail, InputtingPhone, InputtingRemainingFields }
