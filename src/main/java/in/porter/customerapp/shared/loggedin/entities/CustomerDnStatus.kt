package `in`.porter.customerapp.shared.loggedin.entities

import serialization.Serializable2

/**
 * Exactly two states, so a `when` over it must handle both.
 */
@Serializable2
public enum class CustomerDnStatus {
    DELIVERED, NOT_DELIVERED
}
