/*
 * Drives a form for adding or editing a favourite place. When it becomes active it starts one
 * coroutine per presenter event stream, and each event goes to the reducer, the router, analytics
 * or the save use cases. Form values live in the reducer's state and are read back through
 * currState, so the category and nickname handlers see each other's updates. View writes such as
 * filling the nickname or contact run on mainDispatcher. Saving validates currState, adds or edits
 * depending on the intent in params, then shows a message and tells the listener; router must be
 * set before any navigating handler fires.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import app.favourites.NavTab as FavouriteCategory
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddOrEditFavouriteState as AddFavouriteState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import `in`.porter.customerapp.shared.model.PorterContact as SharedPorterContact
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddFavouriteViewModel
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.ValidationException
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.customerapp.shared.model.PorterContact as ContactsPorterContact
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteNavigator
import app.favourite.addedit.AddOrEditFavouriteParams
import app.favourite.addedit.FavouriteAnalytics
import app.favourite.addedit.FavouriteSaveHandler
import app.addressform.AddOrEditFavouriteMapper
import app.addressform.AddOrEditFavouriteVM
import app.addressform.AddressFormEvents
import app.roles.PartyRole as ContactType
import contacts.ContactPickerListener
import contacts.ContactsParams
import app.customerprofile.TaxDocumentRefresher
import app.customer.Place2 as Place
import app.coroutines.mainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import app.favourites.FavouriteEditAction
import app.favourites.NavTab
import app.favourites.ValidatedDetails
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import app.language4.LocaleSettings
import app.logger2.logger
import searchlocation2.SearchLocationRequest
import landania.ViewModelDispatchers
import app.util.time.viewClicksThrottle
import app.ui.controls.UiController

/**
 * The reducer, mapper, locale values, presenter and params are also handed to
 * BaseStateVMInteractor, which supplies currState and collectSafeForeground used throughout.
 */
class AddOrEditFavouriteInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: AddOrEditFavouriteParams,
    internal val reducer: AddFavouriteViewModel,
    private val vmMapper: AddOrEditFavouriteMapper,
    appLanguageRepo: LocaleSettings,
    internal val presenter: AddressFormEvents,
    private val listener: AddOrEditFavouriteListener,
    @JvmField internal val analytics: FavouriteAnalytics,
    private val useCases: FavouriteSaveHandler,
    private val uiUtility: UiController,
    private val customerProfileRepo: TaxDocumentRefresher
) : BaseStateVMInteractor<
        AddOrEditFavouriteParams,
        AddFavouriteState,
        AddOrEditFavouriteVM
        >(dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter, params) {

    companion object {}

    // Assigned from outside after construction; reading it before assignment throws
    // UninitializedPropertyAccessException, so every goBack and attachContactsPicker call depends
    // on it being set first.
    lateinit var router: AddOrEditFavouriteNavigator

    // Each handler runs in its own launch because collecting a stream suspends for as long as the
    // stream lasts; calling them one after another would leave every handler after the first
    // waiting.
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { InitialLoadHandler().invoke() }
        launch { NickNameChangeHandler().invoke() }
        launch { ContactNumberChangeHandler().invoke() }
        launch { ContactNameChangeHandler().invoke() }
        launch { ContactsPickerHandler().invoke() }
        launch { CategoryTapHandler().invoke() }
        launch { DismissHandler().invoke() }
        launch { CloseTapHandler().invoke() }
        launch { UseMyMobNumberToggleChangesHandler().invoke() }
        launch { SaveAddressTapHandler().invoke() }
    }

    // The view fields are filled first on the main dispatcher, then the reducer state is updated,
    // so the form and currState end up with the same mobile and name.
    suspend fun updateContact(contact: PorterContact) {
        withContext(mainDispatcher) { presenter.fillContactDetails(contact.mobile, contact.name) }
        reducer.updateContact(contact.mobile, contact.name)
    }

    private inner class UseMyMobNumberToggleChangesHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.useMyMobNumberToggleChanges()) {
            handleUseMyMobNumberToggleChange(it)
        }

        /**
         * When checked, the customer's own contact replaces the typed one. When unchecked, the
         * contact cached at check time is restored.
         */
        private suspend fun handleUseMyMobNumberToggleChange(isChecked: Boolean) {
            if (isChecked) {
                maybeUpdateContactInfoViaCustomerContact()
            } else {
                // With nothing cached, both fields fall back to empty strings, which clears them.
                updateContact(PorterContact(currState.cachedName ?: "", currState.cachedNumber ?: ""))
            }
        }

        // Remembers the typed contact before overwriting it with the customer's own contact
        private suspend fun maybeUpdateContactInfoViaCustomerContact() {
            launch { analytics.logUseMyMobNumberToggleChecked() }
            val customerContact = currState.customerContact
            // When the fields already hold the customer's contact, the early return keeps the
            // cache unchanged. For example, after a second check with no typing in between,
            // unchecking still restores what was typed before the first check rather than the
            // customer's own details.
            if (currState.contactName == customerContact.name && currState.contactNumber == customerContact.mobile) return
            reducer.updateCachedNameAndMobile(currState.contactName, currState.contactNumber)
            updateContact(PorterContact(customerContact.name, customerContact.mobile))
        }
    }

    internal inner class SaveAddressTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.onSaveAddressClick()) {
            logSaveAddressClick()
            logSaveAddressClickV2()
            handleSaveAddressClick()
        }

        /**
         * Errors are cleared only after validation passes. A ValidationException becomes per-field
         * errors, and a duplicate-nickname failure becomes a nickname error. Because
         * addOrEditFavourite runs inside the try, a duplicate name reported by the add or edit
         * call lands in the same catch.
         */
        internal suspend fun handleSaveAddressClick() {
            try {
                val validatedDetails = useCases.validatePlace(currState)
                reducer.removeFieldErrors()
                addOrEditFavourite(validatedDetails)
            } catch (e: Exception) {
                if (e is ValidationException) {
                    logger().error(
                        throwable = e,
                        message = { "Favourite validation failed: ${e.message}" },
                        tag = "AddOrEditFavouriteInteractor"
                    )
                    reducer.updateErrorFields(useCases.mapToFieldErrors(e))
                } else {
                    // Any exception the use cases do not recognise as a duplicate name is rethrown
                    // out of this handler.
                    if (!useCases.isFavouriteNameExists(e)) throw e
                    logger().error(
                        message = { "Favourite nickname already exists" },
                        tag = "AddOrEditFavouriteInteractor"
                    )
                    // FieldErrors is built by position. The first slot is cleared, the contact
                    // name and number errors are kept from the current state, and the last slot
                    // gets the nickname-exists error.
                    reducer.updateErrorFields(
                        AddFavouriteState.FieldErrors(
                            null,
                            currState.fieldErrors.contactNameError,
                            currState.fieldErrors.contactNumberError,
                            ValidationException.NickNameAlreadyExistsException
                        )
                    )
                }
            }
        }

        internal fun logSaveAddressClick() {
            when (params.addOrEditFavIntent) {
                is FavouriteEditAction.AddFavourite -> analytics.logAddFavSaveAddressClick()
                is FavouriteEditAction.EditFavourite -> analytics.logEditFavSaveAddressClick()
            }
        }

        internal fun logSaveAddressClickV2() {
            // The coordinates come from the place carried by the intent: the previous place for an
            // add, the existing favourite for an edit.
            val location = when (val favIntent = params.addOrEditFavIntent) {
                is FavouriteEditAction.AddFavourite -> favIntent.previousPlace.location
                is FavouriteEditAction.EditFavourite -> favIntent.favouritePlace.location
            }
            analytics.logFavoriteAddressSaveClick(currState.nickname, location.lat, location.lng)
        }

        /**
         * The save call runs inside withLoader. The success message and listener call are reached
         * only if the call returns normally; a thrown exception skips both and goes to
         * handleSaveAddressClick's catch.
         */
        private suspend fun addOrEditFavourite(it: ValidatedDetails) {
            uiUtility.withLoader {
                when (val favIntent = params.addOrEditFavIntent) {
                    is FavouriteEditAction.AddFavourite -> performAddFavourite(favIntent.previousPlace, it)
                    is FavouriteEditAction.EditFavourite -> performEditFavourite(favIntent.favouritePlace, it)
                }
            }
            uiUtility.showMessage(vmMapper.addressSavedText)
            listener.onAddOrEditFavouriteSuccess()
        }

        /**
         * Both analytics events are launched separately, after addFavourite has returned the
         * stored place.
         */
        internal suspend fun performAddFavourite(place: Place.PreviousPlace, validatedDetails: ValidatedDetails) {
            val favouritePlace = useCases.addFavourite(place, validatedDetails)
            launch { analytics.logAddFavSaveSuccess(favouritePlace) }
            launch { analytics.logAddFavSaveSuccessV2(favouritePlace) }
        }

        internal suspend fun performEditFavourite(favouritePlace: Place.FavouritePlace, validatedDetails: ValidatedDetails) {
            val editedPlace = useCases.editFavourite(favouritePlace, validatedDetails)
            // An edit is logged inline with both the original and the edited place.
            analytics.logEditFavSuccess(favouritePlace, editedPlace)
        }
    }

    private inner class ContactsPickerHandler {
        suspend operator fun invoke() = collectSafeForeground(
            presenter.onContactIconClicked()
                .viewClicksThrottle()
        ) {
            attachContactsPicker(getContactType())
        }

        /**
         * This exhaustive when needs a new branch for every new SearchLocationRequest type. Pickup
         * maps to sender; drop-off and waypoint map to receiver.
         */
        private fun getContactType(): ContactType = when (params.searchLocationType) {
            is SearchLocationRequest.PickUp -> ContactType.SENDER
            is SearchLocationRequest.DropOff, is SearchLocationRequest.Waypoint -> ContactType.RECEIVER
            SearchLocationRequest.SavedAddress -> ContactType.DEFAULT
        }

        private suspend fun attachContactsPicker(contactType: ContactType) {
            // The customer's current name and mobile are read when the tap happens and passed with
            // the role.
            val customerProfile = customerProfileRepo.lastValue
            router.attachContactsPicker(
                ContactsParams(
                    contactType,
                    ContactsPorterContact(customerProfile.name, customerProfile.mobile)
                ),
                ContactsPickerListener()
            )
        }
    }

    private inner class ContactNumberChangeHandler {
        /**
         * This overload uses collectLatest, so a newer value cancels an unfinished update for an
         * older one.
         */
        suspend operator fun invoke(numbers: Flow<String>) {
            numbers.collectLatest { reducer.updateContactNumber(it) }
        }

        suspend operator fun invoke() =
            collectSafeForeground(presenter.onContactNumberChanged()) { reducer.updateContactNumber(it) }
    }

    private inner class ContactNameChangeHandler {
        suspend operator fun invoke(names: Flow<String>) {
            names.collectLatest { reducer.updateContactName(it) }
        }

        suspend operator fun invoke() =
            collectSafeForeground(presenter.onContactNameChanged()) { reducer.updateContactName(it) }
    }

    // Picker callbacks are not suspending, so each one launches in the interactor's scope. On
    // selection, this listener navigates back before filling the form.
    private inner class ContactsPickerListener : ContactPickerListener {
        override fun onCancel() {
            launch { router.goBack() }
        }

        override fun onContactSelected(contact: ContactsPorterContact) {
            // ContactsPorterContact and PorterContact are aliases of the same class, so this
            // rewrap only copies name and mobile.
            launch {
                router.goBack()
                updateContact(PorterContact(contact.name, contact.mobile))
            }
        }
    }

    internal inner class NickNameChangeHandler {
        /**
         * The nickname is stored before the mismatch check because that check reads
         * currState.nickname.
         */
        suspend operator fun invoke() = collectSafeForeground(presenter.onNickNameChanged()) {
            reducer.updateNickName(it)
            maybeHandleCategoryMismatch()
        }

        // Falls back to Others once the nickname no longer matches the selected category's label
        internal suspend fun maybeHandleCategoryMismatch() {
            // For example, with Home selected, editing the nickname away from homeTxt switches the
            // category to Others. With Others selected, nothing changes whatever is typed.
            val selectedCategory = currState.selectedCategory
            when {
                selectedCategory == NavTab.Others -> Unit
                selectedCategory == NavTab.Shop && !currState.nickname.equals(vmMapper.shopTxt) ->
                    reducer.updateFavouriteCategory(NavTab.Others)
                selectedCategory == NavTab.Home && !currState.nickname.equals(vmMapper.homeTxt) ->
                    reducer.updateFavouriteCategory(NavTab.Others)
            }
        }
    }

    internal inner class CategoryTapHandler {
        /**
         * Shop and Home taps are merged into their tabs. A tap on the category already selected is
         * filtered out, so it neither updates state nor refills the nickname.
         */
        suspend operator fun invoke() = collectSafeForeground(
            merge(presenter.didTapOnShop().map { NavTab.Shop }, presenter.didTapOnHome().map { NavTab.Home })
                .viewClicksThrottle()
                .filter { it != currState.selectedCategory }
        ) {
            // The category is set before the nickname is filled. If the fill comes back through
            // onNickNameChanged, the text then equals the category label, so NickNameChangeHandler
            // keeps the new category.
            reducer.updateFavouriteCategory(it)
            maybeUpdateNickName(it)
        }

        /**
         * Others maps to null and returns early, leaving the typed nickname untouched.
         */
        internal suspend fun maybeUpdateNickName(category: NavTab) {
            val nickName = when (category) {
                NavTab.Others -> null
                NavTab.Shop -> vmMapper.shopTxt
                NavTab.Home -> vmMapper.homeTxt
            } ?: return
            withContext(mainDispatcher) { presenter.fillNickName(nickName) }
        }
    }

    private inner class DismissHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didDismiss()) {
            router.goBack()
        }

        /**
         * collectLatest lets a newer dismissal cancel an unfinished goBack from an earlier one.
         */
        suspend operator fun invoke(dismisses: Flow<Unit>) {
            dismisses.collectLatest { router.goBack() }
        }
    }

    private inner class CloseTapHandler {
        /**
         * This uses a plain collect rather than collectSafeForeground, and logs the close before
         * navigating back.
         */
        suspend operator fun invoke() = presenter.didTapOnClose().collect {
            analytics.logClose()
            router.goBack()
        }
    }

    private inner class InitialLoadHandler {
        /**
         * Only an edit pre-fills the form, from the stored favourite's name and contact. An add
         * leaves the view's fields as they are.
         */
        suspend operator fun invoke() {
            val favIntent = params.addOrEditFavIntent
            if (favIntent is FavouriteEditAction.EditFavourite) {
                withContext(mainDispatcher) {
                    presenter.fillNickName(favIntent.favouritePlace.placeName)
                    presenter.fillContactDetails(favIntent.favouritePlace.contact.mobile, favIntent.favouritePlace.contact.name)
                }
            }
        }
    }

    private inner class BackTapHandler {
        /**
         * This handler notifies the listener on each click instead of navigating through the
         * router.
         */
        suspend operator fun invoke(clicks: Flow<Unit>) {
            clicks.collect { listener.onClose() }
        }
    }

    private inner class ContactIconClickHandler(private val contactType: ContactType) {
        /**
         * A new click cancels an unfinished previous one. Analytics are launched separately, and
         * the keyboard is hidden before the picker is attached.
         */
        suspend operator fun invoke(clicks: Flow<Any>) {
            clicks.collectLatest {
                launch { analytics.logContactPickerClick() }
                launch { analytics.logContactPickerClickV2() }
                uiUtility.hideKeyboard()
                attachContactsPicker(contactType)
            }
        }

        private suspend fun attachContactsPicker(contactType: ContactType) {
            // This variant passes only the role, with no customer contact, and uses
            // ContactsListenerImpl for the callbacks.
            router.attachContactsPicker(ContactsParams(contactType), ContactsListenerImpl())
        }
    }

    private inner class ContactsListenerImpl : ContactPickerListener {
        /**
         * Unlike ContactsPickerListener, this fills the contact before navigating back.
         */
        override fun onContactSelected(contact: PorterContact) {
            launch {
                updateContact(contact)
                router.goBack()
            }
        }

        override fun onCancel() {
            launch { router.goBack() }
        }
    }

    internal inner class FavouriteCategoryTapHandler {
        /**
         * FavouriteCategory is an alias of NavTab, so Others can arrive here. This handler only
         * updates the category and never fills the nickname.
         */
        suspend operator fun invoke(taps: Flow<FavouriteCategory>) {
            taps
                // Taps on the already selected category are ignored
                .filter { currState.selectedCategory != it }
                .collectLatest { reducer.updateFavouriteCategory(it) }
        }
    }
}
