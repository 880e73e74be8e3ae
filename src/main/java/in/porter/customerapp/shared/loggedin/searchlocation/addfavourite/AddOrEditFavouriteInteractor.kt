package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import category.FavouriteCategory
import contact.ContactType
import mappers.toPorterContactShared
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddFavouriteReducer
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddFavouriteState
import `in`.porter.kmputils.instrumentation.contacts.ContactsListener
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import `in`.porter.customerapp.shared.model.PorterContact as SharedPorterContact

internal open class AddOrEditFavouriteInteractor(
    private val reducer: AddFavouriteReducer,
    private val listener: AddOrEditFavouriteListener,
    private val analytics: AddOrEditFavouriteAnalytics,
    private val keyboardController: KeyboardController,
) : Interactor<AddOrEditFavouriteRouter<AddOrEditFavouriteInteractor>, AddFavouriteState, AddOrEditFavouritePlugin<AddOrEditFavouriteInteractor>>() {

    private suspend fun updateContact(contact: SharedPorterContact) {
        reducer.updateContact(contact)
    }

    private inner class BackTapHandler {
        suspend operator fun invoke(clicks: Flow<Unit>) {
            // Uses collect, not collectLatest, so every back tap reaches onClose in order.
            clicks.collect { listener.onClose() }
        }
    }

    private inner class ContactIconClickHandler(private val contactType: ContactType) {
        /**
         * A new click cancels the previous run if it is still suspended, so only the latest click
         * attaches a picker.
         */
        suspend operator fun invoke(clicks: Flow<Any>) {
            clicks.collectLatest {
                // Both logs are launched rather than awaited, so logging never delays hiding the
                // keyboard or opening the picker.
                launch { analytics.logContactPickerClick() }
                launch { analytics.logContactPickerClickV2() }
                keyboardController.hideKeyboard()
                // The keyboard is hidden before the picker is attached.
                attachContactsPicker(contactType)
            }
        }

        private suspend fun attachContactsPicker(contactType: ContactType) {
            router.attachContactsPicker(contactType, ContactsListenerImpl())
        }
    }

    private inner class ContactNameChangeHandler {
        suspend operator fun invoke(names: Flow<String>) {
            // A newer name cancels a still-pending update for the older one.
            names.collectLatest { reducer.updateContactName(it) }
        }
    }

    private inner class ContactNumberChangeHandler {
        suspend operator fun invoke(numbers: Flow<String>) {
            numbers.collectLatest { reducer.updateContactNumber(it) }
        }
    }

    private inner class ContactsListenerImpl : ContactsListener {
        /**
         * The callback is not suspending, so the work is launched. The contact is stored before
         * going back, so the state already holds it when the picker closes.
         */
        override fun onContactSelected(contact: PorterContact) {
            launch {
                updateContact(contact.toPorterContactShared())
                router.goBack()
            }
        }

        override fun onCancel() {
            launch { router.goBack() }
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke(dismisses: Flow<Unit>) {
            dismisses.collectLatest { router.goBack() }
        }
    }

    private inner class FavouriteCategoryTapHandler {
        suspend operator fun invoke(taps: Flow<FavouriteCategory>) {
            taps
                // Taps on the already selected category are ignored
                .filter { currState.selectedCategory != it }
                .collectLatest { reducer.updateSelectedCategory(it) }
        }
    }
}
