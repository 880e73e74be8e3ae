package porter.exceptionmapper

import app.error4.APIExceptionData
import app.apierror.ErrorType
import `in`.porter.customerapp.shared.loggedin.usecases.apiexception.entities.PorterIOException
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException

class ExceptionMapper {
    operator fun invoke(throwable: Throwable): APIExceptionData {
        // The first matching branch wins, so a subtype of a later type must be listed earlier.
        // SimpleApiException maps to PARSING_EXCEPTION, not SERVER_EXCEPTION. For
        // UnauthorizedException, responseBody holds the URL rather than a body. Only the network
        // branch sets exceptionName. Network, IO and unknown errors carry a null statusCode.
        return when (throwable) {
            is SimpleApiException -> APIExceptionData(
                errorType = ErrorType.PARSING_EXCEPTION,
                statusCode = throwable.responseCode,
                responseBody = throwable.message
            )

            is ParsingException -> APIExceptionData(
                errorType = ErrorType.PARSING_EXCEPTION,
                statusCode = throwable.statusCode,
                responseBody = throwable.text
            )

            is ServerException -> APIExceptionData(
                errorType = ErrorType.SERVER_EXCEPTION,
                statusCode = throwable.statusCode,
                responseBody = throwable.text
            )

            is UnauthorizedException -> APIExceptionData(
                errorType = ErrorType.UNAUTHORIZED_EXCEPTION,
                statusCode = throwable.statusCode,
                responseBody = throwable.url
            )

            is NetworkException -> APIExceptionData(
                errorType = ErrorType.NETWORK_EXCEPTION,
                statusCode = null,
                responseBody = "${throwable.cause!!.message} URL = ${throwable.url}",
                exceptionName = throwable.cause!!::class.simpleName
            )

            is PorterIOException -> APIExceptionData(
                errorType = ErrorType.IO_EXCEPTION,
                statusCode = null,
                responseBody = throwable.cause?.message
            )

            else -> APIExceptionData(errorType = ErrorType.UNKNOWN_EXCEPTION, statusCode = null, responseBody = throwable.message)
        }
    }
}
