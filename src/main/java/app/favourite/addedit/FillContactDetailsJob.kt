/*
 * Passes one contact's mobile and name to the interactor's presenter, so the form's contact fields
 * are filled when the job is invoked.
 */
package app.favourite.addedit

import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor
import `in`.porter.customerapp.shared.model.PorterContact

class FillContactDetailsJob(
    private val interactor: AddOrEditFavouriteInteractor,
    private val contact: PorterContact,
) {
    suspend operator fun invoke() {
        interactor.presenter.fillContactDetails(contact.mobile, contact.name)
    }
}
