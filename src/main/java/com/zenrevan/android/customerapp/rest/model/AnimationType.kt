package com.zenrevan.android.customerapp.rest.model

import ka1.e_2

@e_2
enum class AnimationType {
    RANDOM,
    TWO_WHEELER,
    DEFAULT
}
