/*
 * Returns the primary lookup value from LazyServices each time it is invoked.
 */
package com.alvotia.internal

internal object LookupValueSupplierA : () -> String by { LazyServices.primaryLookupValue.value }
