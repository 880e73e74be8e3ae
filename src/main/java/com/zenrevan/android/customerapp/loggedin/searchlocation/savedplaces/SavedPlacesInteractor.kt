/*
 * Android-side interactor that wraps the shared saved-places interactor and handles going back.
 * The delete-favourite child flow reports cancel and success through the inner listener, and both
 * go back through the injected screen controls.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces

import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import javax.inject.Inject
import app.savedaddresses.SavedAddressesView
import app.notification.context.ScreenControls

@StabilityInferred(parameters = 0)
class SavedPlacesInteractor(
    savedPlacesInteractorMP: `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor, SavedAddressesView, SavedPlacesRouter>(savedPlacesInteractorMP) {

    /**
     * Set by injection after construction; calling doBackPress before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uiUtility: ScreenControls

    fun doBackPress() {
        uiUtility.backPressed()
    }

    /**
     * Inner class, so each listener calls back into the interactor instance that created it.
     */
    inner class DeleteFavouriteListener : DeleteFavouriteInteractor.DeleteFavouriteListener {
        override fun onCancelButtonClick() {
            doBackPress()
        }

        override fun onDeleteSuccess() {
            doBackPress()
        }
    }
}
