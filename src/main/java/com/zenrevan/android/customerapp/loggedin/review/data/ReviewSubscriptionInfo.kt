/*
 * Models subscription state at review as singleton objects: NotAvailable, two subscribed variants
 * and four not-subscribed variants.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Decoding goes through the custom deserializer instead of Jackson's default handling.
 */
@JsonDeserialize(using = ReviewSubscriptionInfoDeserializer::class)
sealed class ReviewSubscriptionInfo {
  object NotAvailable : ReviewSubscriptionInfo()
  sealed class Subscribed : ReviewSubscriptionInfo() {
    object Applicable : Subscribed()
    object NotApplicable : Subscribed()
  }
  sealed class NotSubscribed : ReviewSubscriptionInfo() {
    object Expired : NotSubscribed()
    object Cancelled : NotSubscribed()
    object NeverSubscribed : NotSubscribed()
    object NotApplicable : NotSubscribed()
  }
}
