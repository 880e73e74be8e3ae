/*
 * Builds a ContactUsBottomSheetInteractor from the caller's collaborators plus a fresh dispatcher
 * set, packing-service store and mapper, so the caller only supplies UI-facing and platform
 * pieces.
 */
package app.contact

import app.contactus.ContactUsBottomSheetMapper
import app.contactus.ContactUsBottomSheetPresenter
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.pnm.store.PackingServiceStore
import landania.StateDispatcherFactory
import email2.EmailSender
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.contactusbottomsheet.ContactUsBottomSheetInteractor
import telephony.CallPhone

internal class ContactUsBottomSheetFactory {
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: ContactUsBottomSheetPresenter,
        params: ContactUsBottomSheetParams,
        listener: ContactSheetListener,
        appLanguageRepo: LocaleSettings,
        sendEmail: EmailSender,
        callPhone: CallPhone,
    ): ContactUsBottomSheetInteractor {
        // Each build call creates a new dispatcher set, shared by the interactor and by the store
        // created below.
        val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()

        return ContactUsBottomSheetInteractor(
            dispatchers,
            exceptionHandler,
            appLanguageRepo,
            PackingServiceStore(dispatchers.stateDispatcher),
            ContactUsBottomSheetMapper(),
            presenter,
            params,
            listener,
            sendEmail,
            callPhone
        )
    }
}
