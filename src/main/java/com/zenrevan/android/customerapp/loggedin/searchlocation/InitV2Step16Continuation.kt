/*
 * Runs one initialization step by building a new UpdatePickUpAddressHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step16(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.UpdatePickUpAddressHandler().invoke()
}
