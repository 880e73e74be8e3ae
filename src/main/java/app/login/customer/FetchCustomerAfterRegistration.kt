/*
 * Completes a sign-up by running the shared login handling, which caches the auth and loads the
 * customer, then sends registration analytics keyed by that customer's uuid. Generic registration
 * events go first, then one first-time business or personal event chosen by the selected option.
 */
package app.login.customer

import app.loggedout.SignUpData
import app.registration.analytics.RegistrationAnalytics
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.model.Customer

class FetchCustomerAfterRegistration(
    private val handleSuccessfulLogin: HandleSuccessfulLogin,
    private val analytics: RegistrationAnalytics
) {

    companion object {}

    suspend operator fun invoke(
        signUpData: SignUpData,
        auth: CustomerAuth
    ): Customer {
        val customer: Customer = handleSuccessfulLogin(auth = auth)
        val customerUuid = customer.uuid

        // This needs the uuid of the loaded customer, so it runs only after the login handling
        // returns.
        logRegistration(
            uuid = customerUuid,
            signUpData = signUpData
        )

        // Option 4 is a business sign-up, option 5 a personal one
        signUpData.selectedOption?.let {
            // Any other option value sends no first-time event, and so does a null option, because
            // the let block is skipped.
            when (it) {
                4 -> {
                    analytics.trackFirstTimeBusinessRegistration(
                        customerUuid = customerUuid,
                        frequency = signUpData.selectedOption
                    )
                }

                5 -> {
                    analytics.trackFirstTimePersonalRegistration(
                        customerUuid = customerUuid,
                        frequency = signUpData.selectedOption
                    )
                }
            }
        }

        return customer
    }

    private suspend fun logRegistration(
        signUpData: SignUpData,
        uuid: String
    ) {

        // Consent is a nullable Boolean, so null counts the same as false and records nothing.
        if (signUpData.whatsAppConsent == true){
            analytics.recordWhatsAppConsentGranted()
        }

        analytics.trackRegistrationNewUser(
            customerUuid = uuid,
            frequency = signUpData.selectedOption
        )

        analytics.recordRegisterEvent()
        analytics.recordBRegisterEvent(delay = 3000L)

        // This is skipped when no option was selected, while trackRegistrationNewUser above still
        // receives the null frequency.
        signUpData.selectedOption?.let(analytics::recordRegisterWithFrequencyEvent)
    }
}
