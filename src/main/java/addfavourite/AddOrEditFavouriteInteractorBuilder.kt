/*
 * Maps the parent component's accessors onto the arguments of AddOrEditFavouriteFactory. The
 * result is the shared add-or-edit-favourite interactor, with the view as its presenter.
 */
package addfavourite

import analytics2.AnalyticsAdapter
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor
import app.favourite.addedit.AddOrEditFavouriteFactory
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView

object AddOrEditFavouriteInteractorBuilder {
    fun build(
        dependency: AddOrEditFavouriteBuilder.Dependencies2,
        view: AddOrEditFavouriteView,
        listener: AddOrEditFavouriteListener,
        params: AddOrEditFavouriteParams,
    ): AddOrEditFavouriteInteractor {
        // A new factory is used per call, and the analytics tracker is wrapped in an
        // AnalyticsAdapter. The builder's scoped provider makes this run once per component.
        return AddOrEditFavouriteFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = listener,
            params = params,
            uiUtility = dependency.uiUtilityMP(),
            validateMobile = dependency.validateMobile(),
            fenraZoRepo = dependency.fenraZoRepo(),
            customerProfileRepo = dependency.customerProfileRepo(),
            appLanguageRepo = dependency.appLanguageRepo(),
            eventRecorder = dependency.eventRecorder(),
        )
    }
}
