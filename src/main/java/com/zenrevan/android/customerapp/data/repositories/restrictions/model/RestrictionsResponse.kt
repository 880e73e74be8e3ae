/*
 * Holds the list of restriction models under the "restrictions" JSON key, with Jackson bound to
 * both the constructor parameter and the getter.
 */
package com.zenrevan.android.customerapp.data.repositories.restrictions.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.model.RestrictionApiModel

data class RestrictionsResponse @JsonCreator constructor(
    @JsonProperty("restrictions")
    @get:JsonProperty("restrictions")
    val restrictions: List<RestrictionApiModel>
) {

    internal companion object
}
