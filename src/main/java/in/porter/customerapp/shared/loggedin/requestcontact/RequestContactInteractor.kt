/*
 * Drives a sender or receiver contact form. On activation it launches separate coroutines that
 * fill the form from params.currContact, copy name and mobile edits from the presenter into the
 * reducer, open a contact picker through router, and keep a "use my mobile number" toggle in step
 * with whether the entered contact equals the customer's own. Presenter calls run on
 * mainDispatcher, while form state lives in the reducer and is read back through currState and
 * stateStream. router is lateinit, so it must be assigned before a select-contact tap or a picker
 * callback reaches it. A save whose mobile passes validation hands the contact to listener.
 */
package `in`.porter.customerapp.shared.loggedin.requestcontact

import app.chat.ParticipantRole
import app.customer.toPorterContactShared
import app.coroutines.mainDispatcher
import app.fileshare.result.Either2 as Either
import app.flux.InteractorCoroutineExceptionHandler
import app.phone.ValidateMobile
import app.profile3.CustomerContactMatcher
import app.roles.PartyRole
import app.language4.LocaleSettings
import app.requestcontact2.RequestContactState
import app.requestcontact2.RequestContactVM
import app.contact.form.ContactFormPresenter
import app.contact.form.RequestContactVM as RequestContactFormVM
import app.contact.form.RequestContactMapper
import app.ui.controls.UiController
import contacts.ContactPickerListener
import contacts.ContactsParams
import requestcontact.ContactReceiver
import requestcontact.ContactSyncHandler
import requestcontact.RequestContactAnalytics
import requestcontact.RequestContactParams
import landania.ViewModelDispatchers
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestContactInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: RequestContactParams,
    private val reducer: RequestContactVM,
    private val vmMapper: RequestContactMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: ContactFormPresenter,
    private val listener: ContactReceiver,
    private val analytics: RequestContactAnalytics,
    private val validateMobile: ValidateMobile,
    private val uiUtility: UiController,
    private val getToggleStateByCurrContact: CustomerContactMatcher,
) :
    BaseStateVMInteractor<RequestContactParams, RequestContactState, RequestContactFormVM>(
        dispatchers,
        coroutineExceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {

    /**
     * Picker callbacks, created fresh for each select-contact tap. Both outcomes detach the
     * picker.
     */
    private inner class ContactsListenerImpl : ContactPickerListener {
        override fun onCancel() {
            launch { router.detachContacts() }
        }

        override fun onContactSelected(contact: `in`.porter.customerapp.shared.model.PorterContact) {
            launch {
                initContact(contact.toPorterContactShared())
                // initContact suspends until the presenter and reducer both hold the picked
                // contact, so the picker is detached only after the form is filled.
                router.detachContacts()
            }
        }
    }

    private inner class MobileChangeHandler {
        suspend operator fun invoke() {
            // This collector is one of the places reducer name and mobile change: updateName and
            // updateMobile below touch only the presenter, and initContact is the other writer.
            presenter.mobileChanged().collectSafeForeground { reducer.updateMobile(it) }
        }
    }

    private inner class NameChangeHandler {
        suspend operator fun invoke() {
            presenter.nameChanged().collectSafeForeground { reducer.updateName(it) }
        }
    }

    private inner class InitContactHandler {
        suspend operator fun invoke() {
            // Without a current contact the form stays empty and the reducer is left untouched.
            val partialInfo = params.currContact ?: return
            initContact(partialInfo)
        }
    }

    private inner class InitUseMyMobNumberToggle {
        suspend operator fun invoke() {
            // The matcher receives currContact even when it is null and decides the starting
            // toggle state.
            val useMyMobileNumber = getToggleStateByCurrContact(params.currContact)
            withContext(mainDispatcher) {
                presenter.updateUseMyMobNumberToggle(useMyMobileNumber)
            }
        }
    }

    private inner class SelectContactTapHandler {
        suspend operator fun invoke() {
            // Analytics are fired on every tap, before the picker is attached.
            presenter.didTapSelectContact().collectSafeForeground {
                handleSelectContactTapEvent()
                router.attachContacts(getContactsParams(), ContactsListenerImpl())
            }
        }

        private fun handleSelectContactTapEvent() {
            launch { analytics.logSelectContactTap() }
            if (params.vehicleId != null) {
                launch { analytics.trackContactBookClicked(params.vehicleId) }
            }
        }

        private fun getContactsParams(): ContactsParams {
            // The customer profile is read once, at tap time, and passed to the picker as the
            // customer's own contact.
            val customerInfo = params.customerProfileRepo.lastValue
            return ContactsParams(
                contactsType = when (params.contactType) {
                    ParticipantRole.Sender -> PartyRole.SENDER
                    ParticipantRole.Receiver -> PartyRole.RECEIVER
                },
                customerContact = `in`.porter.customerapp.shared.model.PorterContact(
                    name = customerInfo.name,
                    mobile = customerInfo.mobile
                )
            )
        }
    }

    private inner class UseMyMobNumberToggleChangesHandler {
        suspend operator fun invoke() {
            // Emissions equal to the stored flag are dropped. Because UpdateUseMyMobNumberToggle
            // writes the reducer before the presenter, any echo of that programmatic change is
            // dropped instead of triggering a prefill or restore.
            presenter.useMyMobNumberToggleChanges()
                .filter { it != currState.usedCustomerMobileNumber }
                .collectSafeForeground {
                    handleUseMyMobNumberToggleChange(it)
                }
        }

        private suspend fun handleUseMyMobNumberToggleChange(shouldPrefillWithCustomerContact: Boolean) {
            if (shouldPrefillWithCustomerContact) {
                maybeUpdateContactInfoViaCustomerContact()
            } else {
                updateCachedContactInfo()
            }
            // The flag is stored only after the fields are rewritten, so the filter above still
            // compares against the old value while they change.
            reducer.updateUsedCustomerMobileNumber(shouldPrefillWithCustomerContact)
        }

        suspend fun maybeUpdateContactInfoViaCustomerContact() {
            val customerContact = currState.customerContact
            // If the form already shows the customer's contact, nothing is cached. This keeps
            // earlier typed values from being overwritten by the customer's own details.
            if (currState.name == customerContact.name && currState.mobile == customerContact.mobile) return
            // The user's typed values are cached so that switching the toggle off can restore
            // them.
            reducer.updateCachedNameAndMobile(
                name = currState.name,
                mobile = currState.mobile
            )
            updateName(customerContact.name)
            updateMobile(customerContact.mobile)
        }

        suspend fun updateCachedContactInfo() {
            // Fields that were never cached are restored as empty strings, which clears the form.
            val cachedName = currState.cachedName ?: ""
            val cachedMobile = currState.cachedMobile ?: ""
            updateName(cachedName)
            updateMobile(cachedMobile)
        }
    }

    private inner class UpdateUseMyMobNumberToggle {
        suspend operator fun invoke() {
            // Only a change in name, mobile or the flag re-evaluates the toggle, because of
            // distinctUntilChanged on the triple.
            stateStream.map {
                Triple(
                    first = it.name,
                    second = it.mobile,
                    third = it.usedCustomerMobileNumber
                )
            }.distinctUntilChanged().collectSafeBackground {
                val name = it.first
                val mobile = it.second
                val useMyMobileNumber = it.third
                val newUseMyMobileNumberInput =
                    getUpdatedToggleState(name, mobile, useMyMobileNumber) ?: return@collectSafeBackground
                // The reducer is updated before the presenter so that the filter in
                // UseMyMobNumberToggleChangesHandler already sees the new value.
                reducer.updateUsedCustomerMobileNumber(newUseMyMobileNumberInput)
                withContext(mainDispatcher) {
                    presenter.updateUseMyMobNumberToggle(newUseMyMobileNumberInput)
                }
            }
        }

        // Returns the toggle state to apply, or null when the toggle already matches the entered contact.
        private fun getUpdatedToggleState(name: String?, mobile: String?, useMyMobileNumber: Boolean): Boolean? {
            // Example: the toggle is on and the user edits one digit of the customer's mobile.
            // isCachedContact becomes false and useMyMobileNumber is true, so this returns false
            // and the toggle switches off.
            val isCachedContact = currState.customerContact.name == name && currState.customerContact.mobile == mobile
            if (isCachedContact && !useMyMobileNumber) return true
            if (!isCachedContact && useMyMobileNumber) return false
            return null
        }
    }

    private inner class UpdateTapHandler {
        suspend operator fun invoke() {
            presenter.didTapUpdate().collectSafeForeground {
                // Analytics are logged even when the save below stops on a missing field or an
                // invalid mobile.
                handleSaveAndProceedTapEvent()
                handleUpdateTap()
            }
        }

        private fun handleSaveAndProceedTapEvent() {
            launch { analytics.logSaveAndProceedTap() }
            if (params.vehicleId != null) {
                launch { analytics.trackSaveAndProceedClicked(params.vehicleId) }
            }
        }

        private suspend fun handleUpdateTap() {
            // A missing name or mobile ends the save silently, with no error shown.
            val name = currState.name ?: return
            val mobile = currState.mobile ?: return

            // An invalid mobile sets an error; a valid one forwards result.b, the validator's
            // output, rather than the raw input.
            when (val result = validateMobile(mobile)) {
                is Either.Left -> updateMobileError()
                is Either.Right -> listener.handleReceivedContact(PorterContact(name = name, mobile = result.b))
            }
        }
    }

    lateinit var router: ContactSyncHandler

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler gets its own coroutine with no ordering between them. Flow collectors keep
        // running until their scope is cancelled.
        launch { InitContactHandler().invoke() }
        launch { InitUseMyMobNumberToggle().invoke() }
        launch { InitContactHandler().invoke() }

        launch { MobileChangeHandler().invoke() }
        launch { NameChangeHandler().invoke() }

        launch { SelectContactTapHandler().invoke() }
        launch { UseMyMobNumberToggleChangesHandler().invoke() }
        launch { UpdateUseMyMobNumberToggle().invoke() }
        launch { UpdateTapHandler().invoke() }
    }

    override fun willResignActive() {
        super.willResignActive()
        // The keyboard is hidden whenever the interactor leaves the active state.
        uiUtility.hideKeyboard()
    }

    private suspend fun initContact(partialInfo: PorterContact) {
        // The visible fields are set on the main dispatcher first; the reducer then stores the
        // whole contact.
        withContext(mainDispatcher) {
            presenter.updateName(partialInfo.name)
            presenter.updateMobile(partialInfo.mobile)
        }
        reducer.updateContact(partialInfo)
    }

    /**
     * Only the presenter is updated here; reducer state follows only if the presenter's change
     * flows emit.
     */
    private suspend fun updateName(name: String) {
        withContext(mainDispatcher) {
            presenter.updateName(name)
        }
    }

    private suspend fun updateMobile(mobile: String) {
        withContext(mainDispatcher) {
            presenter.updateMobile(mobile)
        }
    }

    private suspend fun updateMobileError() {
        // The error text is supplied by the mapper rather than built here.
        reducer.updateMobileError(vmMapper.mobileInvalidMsg)
    }
}
