/*
 * Jackson-mapped response whose highlights object holds four boolean flags, one each for home,
 * trips, payment and profile. The JSON key is highlights, while the Kotlin property reading it is
 * dalsaTiaAM, so code searching by key must use highlights.
 */
package com.zenrevan.android.customerapp.loggedin.dalsatia.apimodel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DalsaTiaResponse @JsonCreator constructor(
  @JsonProperty("highlights") @get:JsonProperty("highlights") val dalsaTiaAM: DalsaTiaAM
) {
  /**
   * Each flag is read from and written to the JSON key of the same name.
   */
  data class DalsaTiaAM @JsonCreator constructor(
    @JsonProperty("home") @get:JsonProperty("home") val home: Boolean,
    @JsonProperty("trips") @get:JsonProperty("trips") val trips: Boolean,
    @JsonProperty("payment") @get:JsonProperty("payment") val payment: Boolean,
    @JsonProperty("profile") @get:JsonProperty("profile") val profile: Boolean
  ) {
    companion object
  }

  companion object
}
