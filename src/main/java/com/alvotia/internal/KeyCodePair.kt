/*
 * Pairs a nullable key with a nullable integer code and defines value equality over both, with two
 * nulls comparing equal.
 */
package com.alvotia.internal

class KeyCodePair(key: String?, code: Int?) {
    @JvmField val key: String?
    @JvmField val code: Int?
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is KeyCodePair) {
            return false
        }
        if (key != obj.key) {
            return false
        }
        return if (code != obj.code) false else true
    }

    override fun hashCode(): Int {
        // Example: key null and code 5 give 0 * 31 + 5 = 5.
        val result = (key?.hashCode() ?: 0) * 31
        return result + (code?.hashCode() ?: 0)
    }

    init {
        this.key = key
        this.code = code
    }
}
