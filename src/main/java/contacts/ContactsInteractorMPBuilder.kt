package contacts

import contactsprovider.ContactsProvider
import contactsstate.ContactsReducer
import contactsvm.ContactsPresenter
import contactsvm.ContactsStringsProvider
import contactsvm.ContactsVMMapper
import dispatchers.InteractorDispatcherFactory
import landania.InteractorDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import uiutils.UIUtility

class ContactsInteractorMPBuilder {

    /**
     * Dispatchers default to the state VM interactor set. The reducer and the interactor receive
     * the same set.
     */
    fun build(
        dispatchers: InteractorDispatchers = InteractorDispatcherFactory.createStateVMInteractorDispatcher(),
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: ContactsParams,
        contactsAnalytics: ContactsAnalytics?,
        presenter: ContactsPresenter,
        contactsProvider: ContactsProvider,
        listener: ContactsListener,
        uiUtility: UIUtility
    ): ContactsInteractorMP {
        // The reducer is given only the state dispatcher from the set passed to the interactor.
        val reducer = ContactsReducer(dispatchers.stateDispatcher)
        // A new mapper and strings provider are created for each interactor build.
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
