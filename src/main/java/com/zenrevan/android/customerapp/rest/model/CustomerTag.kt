/*
 * These are the tags a customer can carry. Unknown stands in for any tag this enum does not name.
 */
package com.zenrevan.android.customerapp.rest.model

enum class CustomerTag {
  Activated,
  Unknown
}
