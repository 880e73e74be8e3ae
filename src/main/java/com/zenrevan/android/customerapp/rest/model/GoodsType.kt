/*
 * Holds a goods type's id and name, which Jackson builds from the "id" and "name" JSON keys.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class GoodsType @JsonCreator constructor(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String
) {
  companion object
}
