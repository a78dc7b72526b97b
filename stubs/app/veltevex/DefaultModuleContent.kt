package app.veltevex

import androidx.compose.runtime.Composer

/**
 * Stand-in for the bank-account form's composable singleton, the block of
 * PaymentDefaults.defaultModule. Its body is not in the first commit: it shows nothing.
 */
object DefaultModuleContent {
    @JvmField
    val content: (Composer, Int) -> Unit = { _, _ -> }
}
