/*
 * Holds the token string parsed from the tokenization data JSON.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenizationData(val token: String)
