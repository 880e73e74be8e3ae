/*
 * Holds one deep link string that Jackson reads from and writes to JSON under the key
 * deep_link_uri.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profile.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PorterRewardsConfig @JsonCreator constructor(
    @JsonProperty("deep_link_uri")
    @get:JsonProperty("deep_link_uri")
    val deepLinkUri: String
) {
    companion object
}
