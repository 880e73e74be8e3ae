/*
 * Pairs one contact with one place as a single address value.
 */
package app.contact2

import address.mapping.PorterContact2
import address.mapping.PorterPlace

data class PorterContactAddress(val contact: PorterContact2, val place: PorterPlace)
