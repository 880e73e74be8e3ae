/*
 * Wires up the contact-support interactor. build makes a new state dispatcher set, a state view
 * model bound to that set's stateDispatcher, a mapper and an analytics wrapper around the given
 * tracker. It then passes these, with the caller's presenter, listener, email sender, phone
 * caller, params and locale settings, to ContactSupportInteractor. Each call creates its own
 * instances, so one builder can produce several independent interactors.
 */
package contactSupport

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import contact.support.ContactSupportMapper
import contact.support.ContactSupportPresenter
import email2.EmailSender
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.ContactSupportInteractor
import state2.StateViewModel
import landania.StateDispatcherFactory
import telephony.CallPhone

class ContactSupportBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: ContactSupportParams,
        presenter: ContactSupportPresenter,
        listener: BackTapListener,
        analyticsManager: AnalyticsTracker,
        sendEmail: EmailSender,
        callPhone: CallPhone,
        appLanguageRepo: LocaleSettings
    ): ContactSupportInteractor {
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The view model takes the stateDispatcher of the same dispatcher set that the interactor
        // gets, so the reducer and the interactor share one set.
        val stateViewModel = StateViewModel(dispatcher.stateDispatcher)
        val contactSupportMapper = ContactSupportMapper()
        val contactSupportAnalytics = ContactSupportAnalytics(analyticsManager)
        return ContactSupportInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = stateViewModel,
            vmMapper = contactSupportMapper,
            appLanguageRepo = appLanguageRepo,
            params = params,
            presenter = presenter,
            listener = listener,
            analytics = contactSupportAnalytics,
            sendEmail = sendEmail,
            callPhone = callPhone
        )
    }
}
