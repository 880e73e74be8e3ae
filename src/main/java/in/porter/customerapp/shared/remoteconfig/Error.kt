/*
 * Serializable error record whose field defaults let partial payloads decode; toKMP copies its
 * three fields, in order, into a KmpError.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kmp.KmpError
import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val type: String = "",
    val message: String = "",
    val stacktrace: String = ""
){
    fun toKMP() = KmpError(type, message, stacktrace)
}
