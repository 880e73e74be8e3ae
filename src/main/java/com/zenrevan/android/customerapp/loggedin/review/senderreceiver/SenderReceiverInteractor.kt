/*
 * Drives the sender/receiver contact sheet. When it becomes active it first attaches the
 * request-contact child with parameters built from its fields, then collects taps on the sheet's
 * contact container for as long as its coroutine runs, and each tap calls listener.done().
 * Contacts picked in the child arrive through ContactReceiver, are converted to the platform model
 * and passed to listener.handleContactChanged. The lateinit fields must be set before
 * didBecomeActive, or reading them throws.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver

import `in`.porter.customerapp.shared.model.PorterContact
import address2.LocationPoint
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import app.notification.context.ScreenControls
import app.customerprofile.TaxDocumentRefresher
import app.review.di2.PartyRole
import app.review.di2.toMP
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import address.mapping.PorterContact2
import address.mapping.toMP
import address.mapping.toPlatform
import app.config.repo.AppConfigStore
import requestcontact.ContactReceiver as RequestContactListener
import requestcontact.RequestContactParams
import rib.Bundle2
import app.tracing3.HasParent

class SenderReceiverInteractor(coroutineExceptionHandler: CoroutineExceptionHandler) :
    BaseViewInteractor<HasParent, SenderReceiverInteractor.Presenter, SenderReceiverRouter>(coroutineExceptionHandler) {

    override val sharedInteractor: HasParent? = null

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        // The attach happens first and synchronously, so the child exists before any tap is
        // collected.
        RequestContactAction()()
        launch {
            ContainerTapObserver()()
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Hides the keyboard once the sheet stops being active, after the base teardown.
        uiUtility.hideKeyboard()
    }

    inner class RequestContactAction {
        operator fun invoke() {
            // contact and the config flag are read once here, so reassigning contact afterwards
            // does not change these params; a null contact becomes a null entry through
            // contact?.toMP().
            val requestParams = RequestContactParams(
                LocationPoint.Pending,
                contactType.toMP(),
                contact?.toMP(),
                customerProfileRepo,
                appConfigBookingRepo.lastValue.showUseMyMobNumberCB,
                vehicleId
            )
            router.attachRequestContact(requestParams, ContactReceiver())
        }
    }

    internal inner class ContactReceiver : RequestContactListener {
        override fun handleReceivedContact(contact: PorterContact) {
            listener.handleContactChanged(contact.toPlatform())
        }
    }

    lateinit var presenter: Presenter
    lateinit var listener: Listener
    lateinit var uiUtility: ScreenControls
    lateinit var contactType: PartyRole
    var contact: PorterContact2? = null
    var vehicleId: Int? = null
    inner class ContainerTapObserver {
        suspend operator fun invoke() {
            presenter.didTapRequestContactContainer()
                .collect(DoneCollector())
        }

        /**
         * Ignores the emitted Unit, so every click notifies the listener and repeated taps call
         * done() repeatedly.
         */
        inner class DoneCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                listener.done()
            }
        }
    }

    lateinit var customerProfileRepo: TaxDocumentRefresher
    lateinit var appConfigBookingRepo: AppConfigStore

    interface Listener {
        fun handleContactChanged(contactResponse: PorterContact2)
        fun done()
    }

    interface Presenter {
        fun didTapRequestContactContainer(): Flow<Unit>
    }
}
