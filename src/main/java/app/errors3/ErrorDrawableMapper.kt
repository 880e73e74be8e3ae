package app.errors3

import app.address.events.CalnoTorVM
import app.failure.ErrorCode
import app.resources.DrawableIds

/**
 * Used to map an [ErrorCode] to its corresponding drawable resource.
 *
 * @return -- drawable resource for the view.
 */
fun ErrorCode.toDrawableRes(): Int {
    // Exhaustive with no else branch, so a new ErrorCode constant will not compile until it is
    // given a drawable here.
    return when (this) {
        ErrorCode.API_FAILURE -> DrawableIds.ic_api_error
        ErrorCode.NO_NETWORK -> DrawableIds.ic_no_internet
        ErrorCode.ACCOUNT_SUSPENSION -> DrawableIds.ic_account_suspended
        ErrorCode.PAYMENT_DUE -> DrawableIds.ic_payment_due
        ErrorCode.HARD_APP_UPDATE -> DrawableIds.ic_app_update
        ErrorCode.LOCATION_ERROR -> DrawableIds.ic_location_error
        ErrorCode.UNSERVICEABLE -> DrawableIds.ic_unserviceable
    }
}

/**
 * Used to map an [CalnoTorVM.ErrorVM.PrimaryActionVM.ActionKind] to its corresponding drawable resource.
 *
 * @return -- drawable resource for the view.
 */
fun CalnoTorVM.ErrorVM.PrimaryActionVM.ActionKind.toDrawableRes(): Int {
    // No else branch, so every ActionKind must map to a drawable before this compiles.
    return when (this) {
        CalnoTorVM.ErrorVM.PrimaryActionVM.ActionKind.RETRY -> DrawableIds.ic_primary_error_retry
        CalnoTorVM.ErrorVM.PrimaryActionVM.ActionKind.CALL -> DrawableIds.ic_primary_error_call
    }
}

/**
 * Used to map an [CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind] to its corresponding drawable resource.
 *
 * @return -- drawable resource for the view.
 */
fun CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.toDrawableRes(): Int {
    // SEARCH is the only kind; a new kind will not compile until it is mapped here.
    return when (this) {
        CalnoTorVM.ErrorVM.SecondaryActionVM.SecondaryActionKind.SEARCH -> DrawableIds.ic_secondary_error_search
    }
}
