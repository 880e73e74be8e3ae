/*
 * Forwards the given bottom-sheet params and listener unchanged to the interactor's router, which
 * takes the listener as that sheet's callbacks.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.teltetia.DrareDexBottomParams

internal suspend fun LocationDetailsInteractor.attachDrareDexBottomSheet(params: DrareDexBottomParams,
                                                                            listener: LocationDetailsInteractor.DrareDexBottomSheetListener) {
    router.attachDrareDexBottom(
        fareBottomParams = params,
        telteTiaCallbacks = listener
    )
}
