/*
 * Asks the gateway whether a customer exists. Each call takes a client from the provider, posts
 * the request through CheckExistsPostConfigurer, decodes the reply with the injected Json and
 * returns the response's exists flag. The two methods are identical except for the integer they
 * pass to the configurer.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists.data

import app.util3.HttpClientProvider
import app.http.continuation.post
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import app.login.CheckExistsPostConfigurer
import app.login.CustomerExistsService
import `in`.porter.customerapp.shared.network.SimpleApiException

class CheckExistsServiceImpl(
    private val gatewayClientProvider: HttpClientProvider,
    val json: Json
) : CustomerExistsService {
    /**
     * Passes this service as the configurer's second argument and 1 as its third.
     */
    override suspend fun checkCustomerExists(request: CheckExistsRequest): Boolean {
        val client = gatewayClientProvider.get()
        val successModelDeserializer = CheckExistsResponse.serializer()
        // A success body is decoded as CheckExistsResponse and an error body as
        // SimpleApiException, and only the success model's exists field is returned.
        val errModelDeserializer: KSerializer<SimpleApiException> = SimpleApiException.serializer()

        val postConfigurer = CheckExistsPostConfigurer(request, this, 1)
        return client.post(
            json = json,
            deserializerSuccess = successModelDeserializer,
            deserializerFailure = errModelDeserializer,
            config = postConfigurer
        ).exists
    }

    /**
     * Follows the same steps as checkCustomerExists but passes 0 to the configurer.
     */
    override suspend fun checkCustomerExistsNonOtp(request: CheckExistsRequest): Boolean {
        val client = gatewayClientProvider.get()
        val successModelDeserializer = CheckExistsResponse.serializer()
        val errModelDeserializer: KSerializer<SimpleApiException> = SimpleApiException.serializer()

        val postConfigurer = CheckExistsPostConfigurer(request, this, 0)
        return client.post(
            json = json,
            deserializerSuccess = successModelDeserializer,
            deserializerFailure = errModelDeserializer,
            config = postConfigurer
        ).exists
    }
}
