package porter.exceptionmapper

import app.error4.APIExceptionData
import app.error4.ErrorType2 as ErrorType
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
        // UnauthorizedException, msg holds the URL rather than a body. Only the network branch
        // sets subtype, to the exception's name. Network, IO and unknown errors carry a null
        // errorCode.
        return when (throwable) {
            is SimpleApiException -> APIExceptionData(
                type = ErrorType.PARSING_EXCEPTION,
                errorCode = throwable.responseCode,
                msg = throwable.message
            )

            is ParsingException -> APIExceptionData(
                type = ErrorType.PARSING_EXCEPTION,
                errorCode = throwable.statusCode,
                msg = throwable.text
            )

            is ServerException -> APIExceptionData(
                type = ErrorType.SERVER_EXCEPTION,
                errorCode = throwable.statusCode,
                msg = throwable.text
            )

            is UnauthorizedException -> APIExceptionData(
                type = ErrorType.UNAUTHORIZED_EXCEPTION,
                errorCode = throwable.statusCode,
                msg = throwable.url
            )

            is NetworkException -> APIExceptionData(
                type = ErrorType.NETWORK_EXCEPTION,
                errorCode = null,
                msg = "${throwable.cause!!.message} URL = ${throwable.url}",
                subtype = throwable.cause!!::class.simpleName
            )

            is PorterIOException -> APIExceptionData(
                type = ErrorType.IO_EXCEPTION,
                errorCode = null,
                msg = throwable.cause?.message
            )

            else -> APIExceptionData(type = ErrorType.UNKNOWN_EXCEPTION, errorCode = null, msg = throwable.message)
        }
    }
}
