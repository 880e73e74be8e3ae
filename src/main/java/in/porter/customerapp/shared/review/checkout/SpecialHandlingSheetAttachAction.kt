package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.model.AppConfig
import app.consent3.SpecialHandlingPopupParams

internal class SpecialHandlingSheetAttachAction internal constructor(
    private val interactor: CheckoutInteractor,
    private val config: AppConfig.SpecialHandlingFeatureConfig
) {
    internal suspend fun invoke() {
        // The sheet opens with the currently stored special handling selection. Its callbacks go
        // to a new ConsentActionsListener instance of the interactor.
        interactor.router.attachSpecialHandlingBottomSheet(
            SpecialHandlingPopupParams(
                isSelected = interactor.checkoutRepository.currState.isSpecialHandlingSelected,
                specialHandlingFeatureConfig = config
            ),
            interactor.ConsentActionsListener()
        )
    }
}
