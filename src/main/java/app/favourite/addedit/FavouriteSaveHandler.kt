/*
 * Turns the screen state into checked favourite details and then saves them through the
 * repository. validatePlace must run first: it yields the ValidatedDetails that addFavourite and
 * editFavourite consume, and its ValidationException can be turned into per-field errors by
 * mapToFieldErrors. Failures from the save calls propagate to the caller, and
 * isFavouriteNameExists recognises one particular API error among them.
 */
package app.favourite.addedit

import app.fenrazo.FenraZoRepo
import app.customer.Place2.FavouritePlace
import app.customer.Place2.PreviousPlace
import app.favourites.NavTab
import app.favourites.ValidatedDetails
import app.fileshare.result.Either2
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.phone.ValidateMobile
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.AddOrEditFavouriteState as AddFavouriteState
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.state.ValidationException
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.network.SimpleApiException

/**
 * Validates the entered details and adds or edits a favourite
 * for the add/edit screen.
 */
class FavouriteSaveHandler(
    private val fenraZoRepo: FenraZoRepo,
    private val validateMobile: ValidateMobile,
    private val appLanguageRepo: LocaleSettings
) : StringProviderOwner {

    /**
     * Keeps every field of the existing place except name and contact, which come from the
     * validated details, and returns the place the repository hands back.
     */
    suspend fun editFavourite(
        favouritePlace: FavouritePlace,
        validatedDetails: ValidatedDetails
    ): FavouritePlace = fenraZoRepo
        .updateFavourite(
            favouritePlace.copy(
                placeName = validatedDetails.nickname,
                contact = PorterContact(
                    validatedDetails.contactName,
                    validatedDetails.contactNumber
                )
            )
        )

    suspend fun addFavourite(
        place: PreviousPlace,
        validDetails: ValidatedDetails
    ): FavouritePlace = fenraZoRepo
        .addFavourite(
            place,
            validDetails.nickname,
            PorterContact(validDetails.contactName, validDetails.contactNumber)
        )

    /**
     * Checks run in the order nickname, mobile, contact name, and the first failure throws, so at
     * most one field error comes out per attempt.
     */
    @Throws(ValidationException::class)
    fun validatePlace(state: AddFavouriteState): ValidatedDetails {
        // Home and Shop ignore any typed nickname and use the localized tab label.
        val nickName = when (state.selectedCategory) {
            NavTab.Home -> str(AddressStrings.home)
            NavTab.Shop -> str(AddressStrings.shop)
            NavTab.Others -> state.nickname
                    ?.takeIf {
                        // The range is inclusive: Gym with 3 characters passes, while a
                        // 2-character or 31-character name fails, and a blank name fails even when
                        // long enough.
                        it.isNotBlank() && it.length in ALLOWED_MIN_LENGTH..ALLOWED_MAX_LENGTH
                    }
                    ?: throw ValidationException.NicknameInvalidException
        }
        // The Right branch carries the validated number, which is stored instead of the raw input.
        val validatedMobileNumber = when (val result = validateMobile(state.contactNumber)) {
            is Either2.Left -> throw ValidationException.ContactNumberInvalidException
            is Either2.Right -> result.b
        }

        // Only emptiness is checked, so unlike the nickname a whitespace-only name is accepted.
        val contactPerson = state.contactName
                ?.takeIf { it.isNotEmpty() }
                ?: throw ValidationException.ContactNameInvalidException

        return ValidatedDetails(
            nickname = nickName,
            contactNumber = validatedMobileNumber,
            contactName = contactPerson
        )
    }

    /**
     * True only for a SimpleApiException with response code 454; any other exception type or code
     * gives false.
     */
    fun isFavouriteNameExists(exception: Exception): Boolean =
            exception is SimpleApiException && exception.responseCode == 454

    /**
     * Exactly one field is set, the one matching the exception type; the others stay null.
     */
    fun mapToFieldErrors(exception: ValidationException) = AddFavouriteState.FieldErrors(
            nicknameError = exception as? ValidationException.NicknameInvalidException,
            contactNameError = exception as? ValidationException.ContactNameInvalidException,
            contactNumberError = exception as? ValidationException.ContactNumberInvalidException,
            nickNameAlreadyExistsError = null
    )

    /**
     * A new provider is built on each access from the current language value, so labels follow the
     * language in effect at validation time.
     */
    override val stringProvider: StringLocalizer
        get() = LocaleStringProvider(appLanguageRepo.value)

    companion object {
        private const val ALLOWED_MIN_LENGTH = 3
        private const val ALLOWED_MAX_LENGTH = 30
    }
}
