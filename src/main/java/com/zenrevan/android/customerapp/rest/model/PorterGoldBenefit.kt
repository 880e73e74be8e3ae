/*
 * Holds one benefit's text, read from the JSON "text" key into title. It converts that text to the
 * shared PorterGoldBenefit type.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldBenefit as MPPorterGoldBenefit

class PorterGoldBenefit @JsonCreator constructor(
    @JsonProperty("text") val title: String
) {

  fun toMP(): MPPorterGoldBenefit {
    return MPPorterGoldBenefit(title = title)
  }

  companion object
}
