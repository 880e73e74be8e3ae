/*
 * Maps an error response object between its snake_case JSON keys and the ErrorResponse fields by
 * way of a generic map.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.ErrorResponse

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A Moshi adapter for handling JSON serialization and deserialization
 * of [ErrorResponse]. Non-string entries of `error_codes` are dropped.
 */
internal class ErrorResponseAdapter {
    @FromJson
    fun fromJson(json: Map<String, Any>): ErrorResponse {
        // Each field becomes null when its key is absent or holds another type, because the as?
        // casts yield null instead of throwing.
        return ErrorResponse(
            requestId = json["request_id"] as? String,
            errorType = json["error_type"] as? String,
            errorCodes = (json["error_codes"] as? List<*>)?.filterIsInstance<String>(),
        )
    }

    @ToJson
    fun toJson(errorResponse: ErrorResponse): Map<String, Any?> {
        // The keys mirror those read in fromJson, so a round trip keeps the same field names.
        return mapOf(
            "request_id" to errorResponse.requestId,
            "error_type" to errorResponse.errorType,
            "error_codes" to errorResponse.errorCodes,
        )
    }
}
