/*
 * Holds a cancellable flag and a list of benefits read from JSON, and converts them to the shared
 * PorterGoldDetails type.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldDetails as MPPorterGoldDetails

class PorterGoldDetails @JsonCreator constructor(
    @JsonProperty("is_cancellable") val isCancellable: Boolean,
    @JsonProperty("benefits") val benefits: List<PorterGoldBenefit>
) {
  /**
   * Passes each benefit through its own toMP and keeps the list order. An empty benefits list
   * gives an empty list.
   */
  fun toMP(): MPPorterGoldDetails {
    return MPPorterGoldDetails(
        isCancellable = isCancellable,
        benefits = benefits.map {
          it.toMP()
        }
    )
  }

  companion object
}
