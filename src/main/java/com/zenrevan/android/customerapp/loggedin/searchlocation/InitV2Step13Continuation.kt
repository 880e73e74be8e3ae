/*
 * Runs one initialization step by building a new UseCurrLocationHandler and invoking it once.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

internal suspend fun initV2Step13(interactor: SearchLocationInteractor) {
    com.zenrevan.android.customerapp.loggedin.searchlocation.UseCurrLocationHandler().invoke()
}
