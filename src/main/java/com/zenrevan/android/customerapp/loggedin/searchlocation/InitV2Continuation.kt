/*
 * Creates a new SaveIconHandler on each call and invokes it immediately, keeping no reference to
 * it.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

private suspend fun initV2Continuation(interactor: SearchLocationInteractor) {
    val SaveIconHandler = com.zenrevan.android.customerapp.loggedin.searchlocation.SaveIconHandler()
    SaveIconHandler.invoke()
}
