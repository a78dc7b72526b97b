/*
 * Builds a SheetViewModel from the feature component's sheet dependencies, starting from an
 * Uninitialized state. Each call runs get once on every provider and passes the results
 * positionally, so their order must match SheetViewModel's constructor.
 */
package app.sheet.flow

import androidx.lifecycle.viewmodel.CreationExtras
import app.di.FeatureComponent
import com.stripe.android.financialconnections.presentation.Async

internal class ViewModelInitializer(
    private val component: FeatureComponent
) : (CreationExtras) -> SheetViewModel {
    override fun invoke(extras: CreationExtras): SheetViewModel {
        // The holder's instance is cast to SheetComponent; any other type throws
        // ClassCastException before anything is built.
        val sheetComponent = component.sheetComponentHolder.instance as SheetComponent
        val initialState = SheetState(Async.Uninitialized)
        val dependencies = sheetComponent.dependencies
        val coordinator = dependencies.coordinatorProvider.get()
        val validationUseCase = dependencies.validationUseCaseProvider.get()
        val savedStateFactory = dependencies.savedStateFactoryProvider.get()
        val eventTracker = dependencies.eventTrackerProvider.get()
        val navigationManager = dependencies.navigationManagerProvider.get()
        val logger = dependencies.loggerProvider.get()
        return SheetViewModel(
            initialState,
            coordinator,
            validationUseCase,
            savedStateFactory,
            eventTracker,
            navigationManager,
            logger
        )
    }
}
