/*
 * Carries the screen that raised an error together with a sealed error payload, so a consumer
 * branches on exactly one of four variants and reads only that variant's fields. Several variants
 * hold Flow streams rather than plain values, so loader flags, saved places and connection status
 * can keep changing after these params are built.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import appupdate.AppDisplayDetails
import app.errors4.AppError as HomeScreenError
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import app.failure.ThemeColor
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import booking.error.action.LocationErrorAction
import app.customer.Place2 as SavedPlaces
import app.screens3.Screen2 as Screen
import app.status.ConnectionState
import app.screens.SupportHandler

data class CalnoTorParams(val sourceScreen: Screen, val errorInfo: ErrorInfo) {

  sealed class ErrorInfo {

    /**
     * apiFailureExceptions defaults to null and bottomMarginStream is nullable, so consumers must
     * handle an absent list or stream.
     */
    data class ApiErrorInfo(
        val canShowLoaderStream: Flow<Boolean>,
        val bottomMarginStream: Flow<Boolean>?,
        val apiFailureExceptions: List<APIFailureException>? = null
    ) : ErrorInfo()

    data class UnserviceableInfo(
        val savedPlacesStream: Flow<List<SavedPlaces.FavouritePlace>>,
        val serviceabilityMsg: AppConfig.ErrorMessage,
        val unserviceableBackground: ThemeColor?,
        val savedPlacesStatusStream: Flow<ConnectionState>
    ) : ErrorInfo()

    data class HomeErrorInfo(
        val isOnlinePaymentEnabled: Boolean,
        val customerCareNumber: String,
        val serviceabilityMsg: AppConfig.ErrorMessage,
        val supportRequested: SupportHandler,
        val locationErrorAction: LocationErrorAction,
        val savedPlacesStream: Flow<List<SavedPlaces.FavouritePlace>>,
        val homeScreenError: HomeScreenError,
        val savedPlacesStatusStream: Flow<ConnectionState>
    ) : ErrorInfo()

    data class AppUpdateInfo(val appUpdateDisplayDetails: AppDisplayDetails) : ErrorInfo()
  }
}
