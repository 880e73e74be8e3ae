/*
 * Kotlinx-serializable contact holding a name and a number, both non-null strings.
 */
package `in`.porter.customerapp.shared.data.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class PorterContact(
    val name: String,
    val number: String,
)
