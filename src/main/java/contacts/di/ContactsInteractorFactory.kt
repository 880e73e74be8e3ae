/*
 * Builds the shared multiplatform contacts interactor from app-side objects. It takes the
 * coroutine exception handler, locale stream and UI utility from the parent dependencies and
 * passes the other arguments through unchanged. A new shared builder instance is created on each
 * call, and the builder's module calls this once per component.
 */
package contacts.di

import app.contacts.ContactsFetcher
import app.contacts3.ContactSelectionStreams
import contacts.ContactPickerListener
import contacts.ContactsLogger
import contacts.ContactsParams
import contacts.ContactsInteractorMPBuilder as SharedContactsInteractorFactory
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
        // Maps the app-side dependencies onto the shared interactor's inputs.
        return SharedContactsInteractorFactory().build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            localeStream = dependency.appLanguageRepo().values,
            params = params,
            contactsAnalytics = analytics,
            presenter = presenter,
            contactsProvider = contactsProvider,
            listener = listener,
            uiUtility = dependency.uiUtilityMP()
        )

    }

}
