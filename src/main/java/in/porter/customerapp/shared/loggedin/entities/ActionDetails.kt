package `in`.porter.customerapp.shared.loggedin.entities

import serialization.Serializable2

/**
 * Holds a single uri string, which is not validated here.
 */
@Serializable2
data class ActionDetails(
    val uri: String,
)
