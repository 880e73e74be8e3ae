package contacts.di

import app.contacts.ContactsFetcher
import app.contacts3.ContactSelectionStreams
import contacts.ContactPickerListener
import contacts.ContactsLogger
import contacts.ContactsParams
import contacts.SharedContactsInteractorFactory
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP

internal object ContactsInteractorFactory {
    fun build(
        dependency: ContactsBuilder.ContactsDependencies,
        params: ContactsParams,
        listener: ContactPickerListener,
        analytics: ContactsLogger,
        presenter: ContactSelectionStreams,
        contactsProvider: ContactsFetcher
    ): ContactsInteractorMP {
        // Maps the app-side dependencies onto the shared interactor's inputs. App strings are
        // fetched through getValues() when the interactor is built.
        return SharedContactsInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            allAppStrings = dependency.appLanguageRepo().getValues(),
            params = params,
            logger = analytics,
            presenter = presenter,
            contactsProvider = contactsProvider,
            listener = listener,
            uiUtilityMP = dependency.uiUtilityMP()
        )

    }

}
