/*
 * Holds the profile-details screen state. The starting state is taken once from the last values of
 * the two repositories. Each suspend method then passes a copy-based transform to updateState and
 * returns the resulting state. Both display flags start false; showDetails and
 * updateCanLoadTaxDetails are the methods that change them.
 */
package profile.details

import app.flow.StateViewModel
import app.customerprofile.TaxDocumentRefresher
import app.customerprofile.TaxDocumentInteractor
import app.customer.CustomerProfile
import app.documents.TaxDocumentInfo
import kotlinx.coroutines.CoroutineDispatcher

class ProfileDetailsViewModel(
  customerProfileRepo: TaxDocumentRefresher,
  taxDocumentInfoRepo: TaxDocumentInteractor,
  stateDispatcher: CoroutineDispatcher
) : StateViewModel<ProfileDetailsState>(dispatcher = stateDispatcher) {

  /**
   * This reads lastValue once, at construction. Later repository changes reach the state only
   * through updateCustomer or updateTaxDetails.
   */
  private val detailsState = with(customerProfileRepo.lastValue) {
    ProfileDetailsState(
      name = name,
      mobile = mobile,
      email = email,
      emailVerified = isEmailConfirmed,
      gstIn = gstin,
      gstAddress = gstRegAddress,
      canLoadTaxDetails = false,
      showDetails = false,
      taxDocumentInfo = taxDocumentInfoRepo.lastValue
    )
  }

  /**
   * The getter returns the construction-time snapshot rather than re-reading the repositories.
   */
  override val initState: ProfileDetailsState get() = detailsState

  suspend fun showDetails(): ProfileDetailsState {
    return updateState {
      it.copy(
        showDetails = true
      )
    }
  }

  /**
   * Only the customer-derived fields change here. showDetails, canLoadTaxDetails and
   * taxDocumentInfo keep their current values.
   */
  suspend fun updateCustomer(customer: CustomerProfile): ProfileDetailsState {
    return updateState { state ->
      state.copy(
        name = customer.name,
        mobile = customer.mobile,
        email = customer.email,
        emailVerified = customer.isEmailConfirmed,
        gstIn = customer.gstin,
        gstAddress = customer.gstRegAddress
      )
    }
  }

  suspend fun updateTaxDetails(taxDocumentInfo: TaxDocumentInfo): ProfileDetailsState {
    return updateState { state ->
      state.copy(taxDocumentInfo = taxDocumentInfo)
    }
  }

  suspend fun updateCanLoadTaxDetails(canLoadTaxDetails: Boolean): ProfileDetailsState {
    return updateState { state -> state.copy(canLoadTaxDetails = canLoadTaxDetails) }
  }
}
