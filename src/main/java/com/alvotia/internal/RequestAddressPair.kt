/*
 * Holds a built request and its address, both nullable, with value equality and a hash combining
 * both fields.
 */
package com.alvotia.internal

/**
 * Pairs a built event request with its mapped address.
 */
class RequestAddressPair(
    val request: Analytics?,
    val address: DeviceProfile2?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestAddressPair) {
            return false
        }
        if (request != other.request) {
            return false
        }
        if (address != other.address) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so the hash is the request's hash times 31 plus the address's
        // hash.
        val result = (request?.hashCode() ?: 0) * 31
        return result + (address?.hashCode() ?: 0)
    }
}
