/*
 * Holds Dagger provider functions for the contacts component, which build the interactor, the
 * router and the mobile validator.
 */
package contacts

import app.contacts.ContactsFetcher as ContactsProvider
import app.contacts3.ContactSelectionStreams as ContactsPresenter
import app.country3.CountryRepo
import dagger.Provides as ProviderMethod
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractor
import `in`.porter.kmputils.flux.components.contacts.ContactsInteractorMP
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import app.phone.ValidateMobile as MobileValidator
import app.phone.PhoneNumberValidator as MobileValidatorImpl

abstract class ContactsModule {

    companion object {

        /**
         * The exception handler, locale stream and UI controller come from the parent component,
         * and params, listener and logger come from ContactsDependency. Dispatchers stay at the
         * builder's default.
         */
        @ProviderMethod
        @JvmStatic
        fun provideContactsInteractorMP(
            parentComponent: ContactsBuilder.ContactsParentComponent,
            presenter: ContactsPresenter,
            dependency: ContactsDependency,
            contactsProvider: ContactsProvider
        ): ContactsInteractorMP {
            val builder = ContactsInteractorMPBuilder()
            return builder.build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.localeProvider.localStream,
                uiUtility = parentComponent.uiUtility(),
                params = dependency.params,
                listener = dependency.listener,
                contactsAnalytics = dependency.contactsAnalytics,
                presenter = presenter,
                contactsProvider = contactsProvider
            )
        }

        /**
         * The router receives the component as well as the view and interactor.
         */
        @ProviderMethod
        @JvmStatic
        fun router(
            component: ContactsBuilder.ContactsInteractorComponent,
            view: ContactsView,
            interactor: ContactsInteractor
        ): ContactsRouter {
            return ContactsRouter(view, interactor, component)
        }

        @ProviderMethod
        @JvmStatic
        fun validateMobile(countryRepo: CountryRepo): MobileValidator {
            return MobileValidatorImpl(countryRepo)
        }
    }
}
