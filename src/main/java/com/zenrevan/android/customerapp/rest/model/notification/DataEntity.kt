/*
 * Entities that a data refresh notification can name, bound to snake_case JSON strings.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonProperty

enum class DataEntity {
    @JsonProperty("account_history")
    AccountHistory,

    @JsonProperty("reward_coins")
    RewardCoins,

    UnknownEntity
}
