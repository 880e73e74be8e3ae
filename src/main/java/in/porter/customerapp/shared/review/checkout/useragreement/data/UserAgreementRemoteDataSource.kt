package `in`.porter.customerapp.shared.review.checkout.useragreement.data

import useragreement.UserAgreementRepository
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import network.requests.UrlPathBuilder

internal class UserAgreementRemoteDataSource(private val clientProvider: HttpClientProvider) :
	UserAgreementRepository {
	/**
	 * Posts the request as the body. A successful response is read as Empty, so nothing is
	 * returned, and error bodies are decoded as SimpleApiException.
	 */
	override suspend fun updateUserAgreement(agreementRequest: UserAgreementRequest) {
		clientProvider.get().post(
			json = JsonHolder.json,
			deserializerSuccess = Empty.serializer(),
			deserializerFailure = SimpleApiException.serializer()) {
			url { UrlPathBuilder(20)(this, it) }
			setBody(agreementRequest)
		}
	}

	companion object
}
