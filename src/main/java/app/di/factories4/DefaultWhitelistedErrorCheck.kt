/*
 * Classifies a throwable as default-whitelisted when it or its direct cause is one of a set of
 * authorization, notification, DNS record, timeout, network, I/O or cancellation exception types.
 */
package app.di.factories4

import `in`.porter.customerapp.shared.network.dns.exception.AddressRecordNotFoundException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.customerapp.notification.exceptions.NotificationDataException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.util.concurrent.CancellationException

class DefaultWhitelistedErrorCheck {

    companion object {
        /**
         * Any IOException matches except Jackson's JsonProcessingException, which extends
         * IOException, so parse failures are excluded. Cancellation is also matched through
         * e.cause, so together with invoke's unwrapping, a CancellationException up to two levels
         * below the thrown one is caught.
         */
        fun isDefaultWhitelisted(e: Throwable): Boolean {
            return (e is UnauthorizedException
                || e is NotificationDataException
                || e is AddressRecordNotFoundException
                || e is HttpRequestTimeoutException
                || e is NetworkException
                || (e is IOException && e !is JsonProcessingException)
                || e is CancellationException
                || e.cause is CancellationException)
        }
    }

    operator fun invoke(exception: Throwable): Boolean {
        val e = exception.cause ?: exception
        return isDefaultWhitelisted(exception) || isDefaultWhitelisted(e)
    }
}
