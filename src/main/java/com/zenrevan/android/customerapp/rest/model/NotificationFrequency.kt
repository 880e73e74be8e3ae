/*
 * Carries one integer that Jackson reads through the annotated constructor and writes through the
 * getter, both under the key home_screen_notification_frequency.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationFrequency @JsonCreator constructor(
    @JsonProperty("home_screen_notification_frequency")
    @get:JsonProperty("home_screen_notification_frequency")
    val homeScreenNotificationFrequency: Int
) {
    companion object
}
