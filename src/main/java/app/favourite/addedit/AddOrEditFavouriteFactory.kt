/*
 * Assembles an AddOrEditFavouriteInteractor for one add-or-edit favourite screen, making a fresh
 * state dispatcher, view model, save handler, analytics helper and view-model mapper on every
 * call. The dispatcher pair is shared: its stateDispatcher feeds the view model, which acts as the
 * reducer, while the whole pair goes to the interactor. The same language settings reach both the
 * save handler and the interactor, and the same profile refresher reaches both the view model and
 * the interactor.
 */
package app.favourite.addedit

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.addressform.AddOrEditFavouriteMapper
import app.addressform.AddressFormEvents
import app.fenrazo.FenraZoRepo
import app.customerprofile.TaxDocumentRefresher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.phone.ValidateMobile
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddFavouriteViewModel
import landania.StateDispatcherFactory

internal class AddOrEditFavouriteFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AddressFormEvents,
        analyticsManager: AnalyticsTracker,
        listener: AddOrEditFavouriteListener,
        params: AddOrEditFavouriteParams,
        uiUtility: UiController,
        validateMobile: ValidateMobile,
        fenraZoRepo: FenraZoRepo,
        customerProfileRepo: TaxDocumentRefresher,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder
    ): AddOrEditFavouriteInteractor {
        val stateVMInteractor = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val handler = FavouriteSaveHandler(fenraZoRepo, validateMobile, appLanguageRepo)
        val stateVM = AddFavouriteViewModel(stateVMInteractor.stateDispatcher, customerProfileRepo)
        // Building fails when params.searchLocationType is SavedAddress, because
        // FavouriteAnalytics throws for that type in its init block.
        val analytics = FavouriteAnalytics(params.searchLocationType, analyticsManager, eventRecorder)
        return AddOrEditFavouriteInteractor(
            dispatchers = stateVMInteractor,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = stateVM,
            vmMapper = AddOrEditFavouriteMapper(),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = analytics,
            useCases = handler,
            uiUtility = uiUtility,
            customerProfileRepo = customerProfileRepo
        )
    }
}
