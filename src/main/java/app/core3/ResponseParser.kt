/*
 * Turns raw network responses into typed results for config fetch, token verification, device
 * authorization, device add, authority lookup and report upload. Each method branches on whether
 * the response is a ResponseSuccess or a ResponseFailure. The class keeps no state apart from a
 * log tag, so its methods can be called in any order. Only config parsing catches exceptions,
 * logging them and returning Failure; in the other methods a malformed success body makes the JSON
 * call throw to the caller.
 */
package app.core3

import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.rest.NetworkResponse as NetworkResponse2
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger2
import model.AuthorizationResult
import model.ReportResult
import org.json.JSONObject
import sdk.core.ConfigModel
import sdk.core.ConfigResponse
import sdk.core.Failure
import sdk.core.Success

internal class ResponseParser {

    private val tag = "Core_ResponseParser"

    fun parseConfigApiResponse(response: NetworkResponse2): ConfigResponse {
        return try {
            when (response) {
                is ResponseSuccess -> {
                    Success(ConfigModel(response.data))
                }

                is ResponseFailure -> {
                    Failure()
                }
            }
        } catch (error: Throwable) {
            Logger2.print(
                1,
                error
            ) {
                "$tag parseConfigApiResponse() : "
            }
            Failure()
        }
    }

    fun parseVerifyTokenResponse(response: NetworkResponse2): Boolean {
        return when (response) {
            is ResponseSuccess -> {
                true
            }

            is ResponseFailure -> {
                false
            }
        }
    }

    fun parseDeviceAuthorizationResponse(response: NetworkResponse2): AuthorizationResult {
        return when (response) {
            is ResponseSuccess -> {
                // The body must be a JSON object with a string field "data", which becomes the
                // result's payload; status 200 is filled in no matter what the server sent.
                val data = JSONObject(response.data).getString("data")
                AuthorizationResult(true, data, 200)
            }

            is ResponseFailure -> {
                AuthorizationResult(false, null, response.errorCode)
            }
        }
    }

    fun parseDeviceAddResponse(response: NetworkResponse2): Boolean {
        return when (response) {
            is ResponseSuccess -> {
                true
            }

            is ResponseFailure -> {
                false
            }
        }
    }

    fun parseAuthorityResponse(dataCenter: String, response: NetworkResponse2): List<String> {
        return when (response) {
            is ResponseSuccess -> {
                // The body is decoded as a map from data center to a list of strings, and a
                // missing key gives an empty list; for example {"a":["x"]} with dataCenter "b"
                // yields [].
                Json.decodeFromString<Map<String, List<String>>>(response.data)[dataCenter] ?: emptyList()
            }

            is ResponseFailure -> {
                emptyList()
            }
        }
    }

    fun parseReportAddResponse(response: NetworkResponse2): ReportResult {
        return when (response) {
            is ResponseSuccess -> {
                ReportResult(true)
            }

            is ResponseFailure -> {
                // Error code -1 is reported as success, the same as a ResponseSuccess; any other
                // code carries its code and message into a failed ReportResult.
                if (response.errorCode == -1) {
                    return ReportResult(true)
                }
                ReportResult(false, response.errorCode, response.errorMessage)
            }
        }
    }
}
