/*
 * Returns the secondary lookup value from LazyServices each time it is invoked.
 */
package com.alvotia.internal

internal object LookupValueSupplierB : () -> String by { LazyServices.secondaryLookupValue.value }
