/*
 * Runs the vehicles stream handler inside a review map interactor coroutine.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

private suspend fun ReviewMapInteractor.initCoroutine() {
    VehiclesStreamHandler().invoke()
}
