/*
 * Drives a contact picker screen. Once active, it runs four concurrent collectors: one for fetched
 * contacts, one for debounced query text, one for back taps and one for contact selection. A query
 * change stores the query in the reducer and asks the contacts provider to fetch. The provider's
 * contacts stream then feeds back into the reducer as rows with fresh UUIDs. A selection looks its
 * UUID up in the current state and hands a PorterContact to the listener, while a back tap or a
 * missing contacts permission ends in the listener's onCancel.
 */
package `in`.porter.kmputils.flux.components.contacts

import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import app.contacts.ContactsFetcher
import app.contacts2.ContactsState
import app.contacts2.ContactsViewModel
import app.contacts3.ContactSelectionStreams
import app.contacts3.ContactsViewMapper
import app.contacts3.ContactsVM
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.controls.UiController
import app.ui.res.CrashExceptionHandler
import app.environment3.generateUUID
import contacts.ContactPickerListener
import contacts.ContactsLogger
import contacts.ContactsParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class ContactsInteractorMP(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: ContactsViewModel,
    vmMapper: ContactsViewMapper,
    private val presenter: ContactSelectionStreams,
    listener: ContactPickerListener,
    params: ContactsParams,
    analytics: ContactsLogger?,
    private val contactsProvider: ContactsFetcher,
    private val uiUtility: UiController
) : BaseStateVMInteractor<ContactsParams, ContactsState, ContactsVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    presenter = presenter,
    params = params
) {
    /**
     * These constructor values are also passed to the base class; they are kept here so the inner
     * handler classes can reach them.
     */
    private val listener: ContactPickerListener = listener
    private val params: ContactsParams = params
    private val analytics = analytics

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects in its own coroutine until its flow completes or the scope is
        // cancelled, so one stream never blocks another.
        launch { ContactsStreamHandler()() }
        launch { QueryInputHandler()() }
        launch { BackTapHandler()() }
        launch { ContactSelectionHandler()() }
    }


    inner class ContactsStreamHandler {
        suspend operator fun invoke() = contactsProvider
            .contactsStream
            .collect {
                reducer.updateContacts(getContacts(it))
            }

        // The customer's own contact is listed first while the query is blank.
        private fun getContacts(contacts: List<PorterContact>): List<ContactsState.Contact> {

            val selfContact = params
                .customerContact
                ?.takeIf { currState.queryInput.isBlank() }
                ?.let {
                    ContactsState.Contact(
                        uuid = generateUUID(),
                        name = "Self (${it.name})",
                        mobile = it.mobile,
                        isSelf = true
                    )
                }

            val listOfContacts = contacts
                .map {
                    ContactsState.Contact(
                        uuid = generateUUID(),
                        name = it.name,
                        mobile = it.mobile,
                        isSelf = false
                    )
                }



            // With a customer contact, a blank query and three fetched contacts, this yields four
            // rows, with the self row first.
            return listOfNotNull(selfContact) + listOfContacts
        }
    }

    inner class ContactSelectionHandler {
        suspend operator fun invoke() = presenter
            .selectedContactStream()
            .collect { uuid ->
                analytics?.logContactSelected(currState.queryInput)
                // If no row has the UUID, nothing reaches the listener, though the selection was
                // already logged.
                currState
                    .contact
                    .find { it.uuid == uuid }
                    ?.let {
                        listener.onContactSelected(PorterContact(name = maybeRemoveSelfFromContactName(it).name, mobile = it.mobile))
                    }
            }

        private fun maybeRemoveSelfFromContactName(it: ContactsState.Contact): ContactsState.Contact {

            // Undoes the display label for the self row, e.g. "Self (X)" becomes "X"; only one
            // leading prefix and one trailing parenthesis are removed.
            return it
                .takeIf { it.isSelf }
                ?.let {
                    it.copy(
                        name = it
                            .name
                            .removePrefix("Self (")
                            .removeSuffix(")")
                    )
                } ?: it

        }
    }

    inner class QueryInputHandler {
        suspend operator fun invoke() {
            // Runs once with an empty query before any typing, so the first list is fetched and
            // the self row can appear.
            onQueryInputChange("")
            presenter
                .queryChangeStream()
                .debounce(300)
                .collect { queryInput -> onQueryInputChange(queryInput) }
        }

        private suspend fun onQueryInputChange(it: String) {
            analytics?.logContactQueryChanged()

            reducer.updateQueryInput(it)
            fetchContacts(it)
        }

        /**
         * Only ContactPermissionException is handled here; any other failure propagates out of the
         * collector.
         */
        private suspend fun fetchContacts(queryInput: String) = try {
            contactsProvider.fetch(queryInput)
        } catch (contactPermissionException: ContactPermissionException) {
            CrashExceptionHandler(contactPermissionException)
            // The picker is closed right after the toast, so the user leaves the screen instead of
            // seeing an empty list.
            uiUtility.showToast("Please provide Contacts Permission to continue")
            listener.onCancel()
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() = presenter
            .backTapStream()
            .collect { listener.onCancel() }
    }
}
