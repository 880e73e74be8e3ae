package `in`.porter.customerapp.shared.root.webview.talberen

import app.json.JsonHolder
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TalbeRenWebViewInteractor(
    private val presenter: TalbeRenWebViewPresenter,
    private val router: TalbeRenWebViewRouter,
    private val guidelineCoachMarkUseCase: RateGuidelineCoachMarkUseCase,
    private val dimensionCoachMarkUseCase: RateDimensionCoachMarkUseCase,
    private val addressDetailsJson: AddressDetailsJson,
    private val listener: TalbeRenWebViewListener
) {
    private class RequestBasicParams(val webViewParams: String)
    private class BasicParamRequestHandler(
        private val interactor: TalbeRenWebViewInteractor,
        private val requestBasicParams: RequestBasicParams
    ) {
        suspend operator fun invoke() {
            // The params string reaches the presenter unchanged. Only the thread changes.
            withContext(Dispatchers.Main) {
                PassBasicParamsCoroutine(interactor, requestBasicParams).invoke()
            }
        }

        private class PassBasicParamsCoroutine(
            private val interactor: TalbeRenWebViewInteractor,
            private val requestBasicParams: RequestBasicParams
        ) {
            suspend operator fun invoke() {
                interactor.presenter.passBasicParams(requestBasicParams.webViewParams)
            }
        }
    }

    private inner class ContactSelectedCoroutine(private val contact: PorterContact) {
        suspend operator fun invoke() {
            // The contact screen is detached before encoding, so it closes even if serialization
            // throws.
            router.detachContact()
            // The presenter receives the contact as a JSON string made by the shared JsonHolder
            // instance, not as the object.
            val serializedContact = JsonHolder.json.encodeToString(
                serializer = PorterContact.serializer(),
                value = this.contact
            )
            // Every presenter call in this class is made on Dispatchers.Main.
            withContext(Dispatchers.Main) {
                PassContactCoroutine(interactor = this@TalbeRenWebViewInteractor, contact = serializedContact).invoke()
            }
        }

        private class PassContactCoroutine(
            private val interactor: TalbeRenWebViewInteractor,
            private val contact: String
        ) {
            suspend operator fun invoke() {
                interactor.presenter.passContact(contact = contact)
            }
        }
    }

    /**
     * On cancel, the contact screen is only detached. No contact is passed, so the web view gets
     * no reply.
     */
    private class DetachContactOnCancelCoroutine(private val interactor: TalbeRenWebViewInteractor) {
        suspend operator fun invoke() {
            interactor.router.detachContact()
        }
    }

    private class AssignGuidelineCoachMarkHandler(private val interactor: TalbeRenWebViewInteractor) {
        /**
         * The count is forwarded unchanged, with no range check here.
         */
        suspend operator fun invoke(count: Int) {
            interactor.guidelineCoachMarkUseCase.assignCount(count)
        }
    }

    private class AssignDimensionCoachMarkHandler(private val interactor: TalbeRenWebViewInteractor) {
        suspend operator fun invoke(count: Int) {
            interactor.dimensionCoachMarkUseCase.assignCount(count = count)
        }
    }

    private class BackToHomeHandler(
        private val interactor: TalbeRenWebViewInteractor
    ) {
        suspend operator fun invoke() {
            interactor.listener.onBackToHome()
        }
    }

    private class AddressDetailsRequestHandler(
        private val interactor: TalbeRenWebViewInteractor
    ) {
        suspend operator fun invoke() {
            /**In order to get the address details,
             * we will need to invoke the [addressDetailsJson] use cases.*/
            val briveTor = interactor.currState.briveTorData ?: return
            // The address JSON is built on the caller's dispatcher. Only the hand-off to the
            // presenter below moves to Main.
            val addressDetails = interactor.addressDetailsJson(briveTor = briveTor)
            withContext(Dispatchers.Main) {
                PassAddressDetailsCoroutine(interactor, addressDetails).invoke()
            }
        }

        private class PassAddressDetailsCoroutine(
            private val interactor: TalbeRenWebViewInteractor,
            private val addressDetails: String
        ) {
            suspend operator fun invoke() {
                interactor.presenter.passAddressDetails(addressDetails)
            }
        }
    }
}
