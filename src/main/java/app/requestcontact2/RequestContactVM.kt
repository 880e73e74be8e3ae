/*
 * Holds the contact-request screen state, seeding it from the cached customer profile and the
 * current contact, then swapping in field changes through updateState, each call copying the prior
 * state.
 */
package app.requestcontact2

import app.flow.StateViewModel
import app.profile3.CustomerContactMatcher
import requestcontact.RequestContactParams
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.coroutines.CoroutineDispatcher

class RequestContactVM(dispatcher: CoroutineDispatcher,
                                params: RequestContactParams,
                                getToggleStateByCurrContact: CustomerContactMatcher) : StateViewModel<RequestContactState>(dispatcher) {
    /**
     * Set once in init; every entered or cached value and the error start null.
     */
    override val initState: RequestContactState

    init {
        // The customer's own contact comes from the latest cached profile
        val lastValue = params.customerProfileRepo.lastValue
        // The toggle starts from the matcher's verdict on params.currContact, not from any entered
        // value.
        initState = RequestContactState(cachedName = null,
                cachedMobile = null,
                contactType = params.contactType,
                customerContact = PorterContact(lastValue.name, lastValue.mobile),
                name = null,
                mobile = null,
                mobileError = null,
                usedCustomerMobileNumber = getToggleStateByCurrContact(params.currContact))
    }

    /**
     * Replaces name and mobile together, for example from a picked contact; cached values and the
     * error are left as they are.
     */
    suspend fun updateContact(contact: PorterContact) = updateState { it.copy(name = contact.name, mobile = contact.mobile) }

    suspend fun updateUsedCustomerMobileNumber(usedCustomerMobileNumber: Boolean) = updateState { it.copy(usedCustomerMobileNumber = usedCustomerMobileNumber) }

    suspend fun updateCachedNameAndMobile(name: String?, mobile: String?) = updateState {
        it.copy(cachedName = name, cachedMobile = mobile)
    }

    suspend fun updateMobileError(mobileError: String?) = updateState {
        it.copy(mobileError = mobileError)
    }

    /**
     * The name and mobile setters touch one field each and never clear mobileError.
     */
    suspend fun updateName(name: String) = updateState {
        it.copy(name = name)
    }

    suspend fun updateMobile(mobile: String) = updateState {
        it.copy(mobile = mobile)
    }

}
