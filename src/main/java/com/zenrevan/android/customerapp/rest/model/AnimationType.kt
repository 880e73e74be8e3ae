/*
 * Names three animation kinds, and @Keep protects them from code shrinking.
 */
package com.zenrevan.android.customerapp.rest.model

import androidx.annotation.Keep

@Keep
enum class AnimationType {
    RANDOM,
    TWO_WHEELER,
    DEFAULT
}
