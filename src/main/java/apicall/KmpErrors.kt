/*
 * Maps network-layer exceptions to their shared-module counterparts. Server errors keep their code
 * and message, connectivity failures become a network exception wrapping the original, and I/O
 * failures keep their message and cause.
 */
package apicall

import com.zenrevan.android.customerapp.rest.Retrofit.NoConnectivityException
import com.zenrevan.android.customerapp.rest.Retrofit.PorterIOException
import com.zenrevan.android.customerapp.rest.Retrofit.ServerException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Throwables of any other type are returned unchanged, and a missing server message is replaced by
 * fixed fallback text.
 */
fun Throwable.toKMP(): Throwable =
    when (this) {
        is ServerException -> `in`.porter.kmputils.commons.data.exceptions.ServerException(
            "",
            this.code,
            this.message ?: "server message is null"
        )
        is NoConnectivityException, is UnknownHostException,is ConnectException -> `in`.porter.kmputils.commons.data.exceptions.NetworkException(this, "")
        is PorterIOException -> `in`.porter.customerapp.shared.loggedin.usecases.apiexception.entities.PorterIOException(
            this.message,
            this.cause
        )
        else -> this
    }
