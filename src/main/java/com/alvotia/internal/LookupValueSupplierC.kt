/*
 * Returns the tertiary lookup value from LazyServices each time it is invoked.
 */
package com.alvotia.internal

internal object LookupValueSupplierC : () -> String by { LazyServices.tertiaryLookupValue.value }
