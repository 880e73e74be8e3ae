/*
 * Records a failed API call in analytics by passing the error data together with the exception's
 * msg text; no state changes.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import app.error4.APIExceptionData
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException

internal suspend fun RegisterInteractor.customerAuthSuccessErrorCoroutine(
    error: APIExceptionData,
    exception: APIFailureException
) = analytics.recordAPIError(
    exceptionData = error,
    apiExceptionMsg = exception.msg
)
