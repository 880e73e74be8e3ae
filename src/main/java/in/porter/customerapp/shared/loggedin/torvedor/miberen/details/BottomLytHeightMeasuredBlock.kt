/*
 * Forwards the measured bottom layout height to the navigator. When the interactor's isNewLayout
 * is set, the shared hasReportedBottomLytHeight flag lets only the first height through; otherwise
 * every measurement is forwarded.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

class BottomLytHeightMeasuredBlock(
    private val interactor: MibeRenDetailsInteractor
) : suspend (Int) -> Unit {

    override suspend fun invoke(bottomLytHeightInPx: Int) {
        // In bottom-sheet mode the height is reported only once.
        if (interactor.isNewLayout) {
            if (!interactor.hasReportedBottomLytHeight) {
                interactor.navigator.onBottomLytHeightMeasured(bottomLytHeightInPx)
                // The flag is set only after the navigator call returns, so if that call throws,
                // the next measurement is tried again.
                interactor.hasReportedBottomLytHeight = true
            }
        } else {
            interactor.navigator.onBottomLytHeightMeasured(bottomLytHeightInPx)
        }
    }
}
