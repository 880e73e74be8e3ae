/*
 * Wires up an EditProfileInteractor from the caller's collaborators and the parts it builds
 * itself. Each build call makes a new state dispatcher pair. Its stateDispatcher goes into
 * BusinessProfileViewModel, while the whole pair goes to the interactor, so both work on the same
 * dispatcher. The view model, validator and tax-document use case draw their repositories and
 * config from EditProfileParams. Nothing is cached between calls, so two builds share no state.
 */
package app.editprofile.wiring

import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.country3.CountryRepo
import app.editprofile.BusinessProfileViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.status2.EmailValidator
import app.fenvenix.UpdateTaxDocumentInfoUseCase
import app.tax.EditProfileMapper
import app.tax.TaxFormView
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor
import landania.StateDispatcherFactory

class EditProfileInteractorFactory {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: TaxFormView,
    listener: GstDetailsCallbacks,
    uiUtility: UiController,
    params: EditProfileParams,
    appLanguageRepo: LocaleSettings,
    countryRepo: CountryRepo,
    remoteConfigRepo: RemoteConfigRepository,
    analytics: EditProfileAnalytics,
    getExponentialThrottleConfig: ThrottleMechanismProvider
  ): EditProfileInteractor {
    val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val businessProfileViewModel = BusinessProfileViewModel(
        stateDispatcher = stateVMInteractorDispatcher.stateDispatcher,
        customerProfileRepo = params.mutableCustomerProfileRepo
    )
    val validator = GstFormValidator(
        appConfig = params.appConfig,
        validateEmail = EmailValidator()
    )
    val mapper = EditProfileMapper()
    // countryRepo is shared: the use case gets it here, and the interactor gets it again below.
    val updateTaxDocumentInfoUseCase = UpdateTaxDocumentInfoUseCase(
        taxDocumentInfoRepo = params.taxDocumentInfoRepo,
        countryRepo = countryRepo
    )
    // Arguments are passed by position, so their order has to follow the EditProfileInteractor
    // constructor; two swapped parameters of the same type would still compile.
    return EditProfileInteractor(
        stateVMInteractorDispatcher,
        coroutineExceptionHandler,
        params,
        businessProfileViewModel,
        mapper,
        appLanguageRepo,
        remoteConfigRepo,
        presenter,
        listener,
        validator,
        uiUtility,
        updateTaxDocumentInfoUseCase,
        countryRepo,
        analytics,
        getExponentialThrottleConfig
    )
  }
}
