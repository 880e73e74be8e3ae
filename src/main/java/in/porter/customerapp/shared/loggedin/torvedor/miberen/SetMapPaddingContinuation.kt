package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

/**
 * Applies map padding built from the view height and the bottom padding, then signals the
 * interactor's padding trigger.
 */
class SetMapPaddingContinuation(
    private val interactor: MibeRenInteractor,
    private val drawnHandler: MibeRenInteractor.SetMapPaddingWhenVerticalViewsDrawn,
    private val viewHeight: Int,
    private val bottomPadding: Int
) {
    suspend operator fun invoke(): Boolean {
        // Same padding is used for the left and right edges
        val paddingSide = interactor.dimens.dpToPx(32.0).toInt()

        interactor.mapView.setMapPadding(
            paddingSide,
            paddingSide,
            drawnHandler.computeRightPadding(viewHeight).toInt(),
            bottomPadding
        )
        // Returns false if tryEmit cannot take the signal without suspending; the padding has
        // already been set either way.
        return interactor.mapPaddingTrigger.tryEmit(Unit)
    }
}
