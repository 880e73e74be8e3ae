/*
 * A trip point with a required address and an optional contact.
 */
package pelvano.dm

data class TripPointDetailsDM(
    val address: AddressDM,
    val contact: ContactDM?
)
