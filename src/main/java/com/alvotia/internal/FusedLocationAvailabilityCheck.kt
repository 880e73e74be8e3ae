/*
 * Callable check that is true when owner.lazyFlag.value holds and owner.hasClass accepts the
 * FusedLocationProviderClient class name.
 */
package com.alvotia.internal

internal class FusedLocationAvailabilityCheck(
    private val owner: ContextHolder
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Because && short-circuits, hasClass is not called while the flag is false.
        return owner.lazyFlag.value &&
            owner.hasClass("com.google.android.gms.location.FusedLocationProviderClient")
    }
}
