/*
 * Runs one initialization step by building a new UpdateAppConfigHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step19(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.UpdateAppConfigHandler().invoke()
}
