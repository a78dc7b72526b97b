// Compose activity's BackHandler under the name of the renamed lambdas (y.h_2.c).
package navback

object BackHandlers {
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        y.h_2.c(enabled, onBack, composer, changed, 0)
}
