/*
 * Assembles a RequestContactInteractor and its dependencies from the caller's collaborators and
 * the screen params. One dispatcher set is created, and its stateDispatcher goes to the
 * RequestContactVM reducer, so the reducer and interactor share it. One CustomerContactMatcher is
 * built from the profile repo's lastValue and given to both as getToggleStateByCurrContact. The
 * mapper, reducer and analytics are all derived from the same params.
 */
package requestcontact

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.contact.form.ContactFormPresenter
import app.contact.form.RequestContactMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.phone.ValidateMobile
import app.profile3.CustomerContactMatcher
import app.requestcontact2.RequestContactVM
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor
import landania.StateDispatcherFactory

class RequestContactInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        validateMobile: ValidateMobile,
        params: RequestContactParams,
        presenter: ContactFormPresenter,
        listener: ContactReceiver,
        uiUtility: UiController,
        analyticsEventPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings,
        eventRecorder: EventRecorder,
    ): RequestContactInteractor {
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // lastValue is read once, when build runs, and the matcher receives that value rather than
        // the repo itself.
        val customerContactMatcher = CustomerContactMatcher(
            customerProfile = params.customerProfileRepo.lastValue
        )
        return RequestContactInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = RequestContactVM(
                dispatcher = dispatchers.stateDispatcher,
                params = params,
                getToggleStateByCurrContact = customerContactMatcher,
            ),
            vmMapper = RequestContactMapper(params),
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = RequestContactAnalytics(
                analyticsEventsPublisher = analyticsEventPublisher,
                contactType = params.contactType,
                eventRecorder = eventRecorder
            ),
            validateMobile = validateMobile,
            uiUtility = uiUtility,
            getToggleStateByCurrContact = customerContactMatcher
        )
    }
}
