/*
 * Runs one initialization step by building a new CurrLocationUpdateHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step12(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.CurrLocationUpdateHandler().invoke()
}
