/*
 * Two-value serializable outcome, encoded by its constant names.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class Status {
    SUCCESS,
    FAILURE,
}
