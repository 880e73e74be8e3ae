package com.garvatro.components.interfaces.model

import androidx.annotation.Keep

/**
 * Represents the status of a Google Pay response.
 */
@Keep
enum class GooglePayResponseStatus(val code: Int) {
    /** Success result. */
    SUCCESS(0),

    /** Error result. */
    ERROR(13),

    /** Cancellation result. */
    CANCELLED(16),

    /** Timeout result. */
    TIMEOUT(15);

    companion object {
        /**
         * Codes not listed above return null rather than falling back to ERROR.
         */
        fun fromCode(code: Int): GooglePayResponseStatus? = entries.find { it.code == code }
    }
}
