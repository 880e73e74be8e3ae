/*
 * Wallet history data: a headline title, amount, color and payable flag, followed by groups that
 * each hold a header and rows. Colors stay as strings and amounts as doubles, exactly as read.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.R

class WalletHistory @JsonCreator constructor(
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("amount") @get:JsonProperty("amount") val amount: Double,
    @JsonProperty("color") @get:JsonProperty("color") val color: String,
    @JsonProperty("payable") @get:JsonProperty("payable") val isPayable: Boolean,
    @JsonProperty("groups") @get:JsonProperty("groups") val groups: List<Group>
) {
  class Group @JsonCreator constructor(
      @JsonProperty("header") @get:JsonProperty("header") val header: String,
      @JsonProperty("rows") @get:JsonProperty("rows") val rows: List<Row>
  ) {
    companion object
  }

  class Row @JsonCreator constructor(
      @JsonProperty("title") @get:JsonProperty("title") val title: String,
      @JsonProperty("details") @get:JsonProperty("details") val details: String?,
      @JsonProperty("image") @get:JsonProperty("image") val image: Image,
      @JsonProperty("amount") @get:JsonProperty("amount") val amount: Double,
      @JsonProperty("color") @get:JsonProperty("color") val color: String
  ) {

    /**
     * Each JSON image name, trip or credit, is matched by constant name and resolves to a drawable
     * resource, e.g. trip gives R.drawable.ic_booking_icon.
     */
    enum class Image(val imageId: Int) {
      trip(R.drawable.ic_booking_icon),
      credit(R.drawable.ic_cash_icon)
    }

    companion object
  }

  companion object
}
