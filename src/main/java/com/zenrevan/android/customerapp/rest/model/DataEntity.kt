/*
 * Data entity names: account_history reads as AccountHistory, and UnknownEntity matches its own
 * constant name.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class DataEntity {
  @JsonProperty("account_history")
  AccountHistory,

  UnknownEntity
}
