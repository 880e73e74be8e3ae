/*
 * Assembles a ContactsInteractorMP, creating the reducer and the view mapper itself and taking
 * every other collaborator from the caller.
 */
package contacts

import app.contacts.ContactsFetcher as ContactsProvider
import app.contacts2.ContactsViewModel as ContactsReducer
import app.contacts3.ContactSelectionStreams as ContactsPresenter
import app.contacts3.ContactSelectStrings as ContactsStringsProvider
import app.contacts3.ContactsViewMapper as ContactsVMMapper
import landania.StateDispatcherFactory as InteractorDispatcherFactory
import landania.ViewModelDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import app.ui.controls.UiController as UIUtility

class ContactsInteractorMPBuilder {

    /**
     * dispatchers is the only parameter with a default, and it comes first, so callers must use
     * named arguments to leave it out.
     */
    fun build(
        dispatchers: ViewModelDispatchers = InteractorDispatcherFactory.createStateVMInteractorDispatcher(),
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: ContactsParams,
        contactsAnalytics: ContactsLogger?,
        presenter: ContactsPresenter,
        contactsProvider: ContactsProvider,
        listener: ContactPickerListener,
        uiUtility: UIUtility
    ): ContactsInteractorMP {
        // The reducer runs on the stateDispatcher of the same dispatchers that are handed to the
        // interactor.
        val reducer = ContactsReducer(dispatchers.stateDispatcher)
        // Each build creates a fresh strings provider for the mapper.
        val vmMapper = ContactsVMMapper(ContactsStringsProvider())
        return ContactsInteractorMP(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            reducer,
            vmMapper,
            presenter,
            listener,
            params,
            contactsAnalytics,
            contactsProvider,
            uiUtility
        )
    }
}
