/*
 * Calls the wallet payment endpoints over HTTP, one to create a wallet transaction for an amount
 * and one to post a payment update. Both run the request inside httpCall and decode the reply as
 * either a success model or a failure model. A failure body is mapped to a domain exception and
 * returned as Left, and a success as Right. The outer result is then unpacked: the success value
 * is returned, and network, unknown or server failures are thrown as wallet exception types. Every
 * request sends the OMS host_type header.
 */
package wallet3

import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right
import hosts.HostResolver
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.razorpay.data.apimodels.PaymentTransactionResponseAM
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentFailureAM
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentTransactionFailureAM
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentTransactionRequest
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models.WalletPaymentResponseException
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models.WalletTransactionException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json
import app.network3.deserialize
import app.network3.httpCall
import app.network3.httpSerialize
import network.requests.UrlPathBuilder
import payment3.PaymentRequestBodyBuilder
import walletpayment.mapToRazorpayOrderException
import walletpayment.mapToWalletPaymentException
import app.payment.model.PaymentRequest
import app.payment.model.TransactionResponse
import app.razorpay.mapTransactionResponse
import app.status.NetworkResult
import app.wallet4.WalletRepository

/**
 * The same json instance serializes request bodies and decodes responses in both methods.
 */
internal class HttpWalletPaymentService(
    private val httpClientProvider: HttpClientProvider,
    private val json: Json
) : WalletRepository {

    /**
     * Returns the mapped TransactionResponse for the given amount. A failed call always ends in a
     * thrown WalletTransactionException and never returns.
     */
    override suspend fun createWalletTransaction(amount: Double): TransactionResponse {
        val result = httpCall {
            val response = httpClientProvider.get().post {
                url { UrlPathBuilder(28)(this, it) }
                // Both methods send this header so the request is tagged for the OMS host type.
                header("host_type", HostResolver.HostType.OMS.type)
                setBody(
                    httpSerialize(
                        WalletPaymentTransactionRequest(amount),
                        json,
                        WalletPaymentTransactionRequest.serializer()
                    )
                )
            }
            // Left carries the exception mapped from the failure body, and Right carries the
            // success body mapped to a TransactionResponse.
            when (val parsed = response.deserialize(
                json,
                PaymentTransactionResponseAM.serializer(),
                WalletPaymentTransactionFailureAM.serializer()
            )) {
                is Either.Left -> left(mapToRazorpayOrderException(parsed.a.exception))
                is Either.Right -> right(mapTransactionResponse(parsed.b))
            }
        }
        // Call failures are rethrown as the wallet's own exception types
        return when (result) {
            is Either.Left -> throw when (val failure = result.a) {
                is NetworkResult.IoFailure -> WalletTransactionException.Network(failure.e)
                is NetworkResult.ThrowableFailure -> WalletTransactionException.Unknown(failure.t)
                is NetworkResult.ServerFailure -> WalletTransactionException.Server(failure.exception)
            }
            is Either.Right -> result.b
        }
    }

    /**
     * Returns Unit once the server accepts the update. Any failure is thrown as a
     * WalletPaymentResponseException variant.
     */
    override suspend fun updateWalletPayment(update: PaymentRequest): Unit {
        val result = httpCall {
            val response = httpClientProvider.get().post {
                url { UrlPathBuilder(15)(this, it) }
                header("host_type", HostResolver.HostType.OMS.type)
                // The body is built by PaymentRequestBodyBuilder with the same Json used to decode
                // the reply.
                setBody(PaymentRequestBodyBuilder(json).getPaymentUpdateRequestBody(update))
            }
            // The success body is decoded as Empty and discarded, so only the failure shape
            // carries data.
            when (val parsed = response.deserialize(
                json,
                Empty.serializer(),
                WalletPaymentFailureAM.serializer()
            )) {
                is Either.Left -> left(mapToWalletPaymentException(parsed.a.exception))
                is Either.Right -> right(Unit)
            }
        }
        // Unpacks the result the same way as createWalletTransaction, but with payment exception
        // types. An IO failure becomes Network, any other throwable becomes Unknown, and a server
        // failure becomes Server.
        return when (result) {
            is Either.Left -> throw when (val failure = result.a) {
                is NetworkResult.IoFailure -> WalletPaymentResponseException.Network(failure.e)
                is NetworkResult.ThrowableFailure -> WalletPaymentResponseException.Unknown(failure.t)
                is NetworkResult.ServerFailure -> WalletPaymentResponseException.Server(failure.exception)
            }
            is Either.Right -> result.b
        }
    }

}
