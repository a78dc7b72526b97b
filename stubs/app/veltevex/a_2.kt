package app.veltevex

import androidx.compose.runtime.Composer

/**
 * Stand-in for the bank-account form's composable singleton (`a`), the block of
 * PaymentDefaults.defaultModule. Its body is not in the first commit: it shows nothing.
 */
object a_2 {
    @JvmField
    val a: (Composer, Int) -> Unit = { _, _ -> }
}
