/*
 * Runs one initialization step by building a new CourierPromoHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step15(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.CourierPromoHandler().invoke()
}
