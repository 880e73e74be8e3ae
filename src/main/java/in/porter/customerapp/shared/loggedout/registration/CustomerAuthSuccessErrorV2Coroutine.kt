/*
 * Records a failed API call through the analytics V2 error method, passing the error data and the
 * exception's msg; nothing else happens.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import app.error4.APIExceptionData
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException

internal suspend fun RegisterInteractor.customerAuthSuccessErrorV2Coroutine(
    error: APIExceptionData,
    exception: APIFailureException
) = analytics.recordAPIErrorV2(
    exceptionData = error,
    apiExceptionMsg = exception.msg
)
