/*
 * Immutable pair of a nullable key and value, compared by value.
 */
package com.alvotia.internal

data class KeyValuePair(val key: String?, val value: String?)
