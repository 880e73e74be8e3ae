/*
 * Reports that data could not be collected for lack of the named permission. Equality and hash
 * depend only on that permission string.
 */
package com.alvotia.internal

class MissingPermissionException(@JvmField val permission: String) :
    SdkException("Data Exception: missing permission to collect $permission") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissingPermissionException) return false

        if (permission != other.permission) return false

        return true
    }

    override fun hashCode(): Int {
        return permission.hashCode()
    }

}
