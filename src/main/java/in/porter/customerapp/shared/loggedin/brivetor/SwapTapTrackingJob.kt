package `in`.porter.customerapp.shared.loggedin.brivetor

class SwapTapTrackingJob(
    private val observer: SwapLocationObserver,
) {

    /**
     * Launched by SwapAddressesJob in its own coroutine, apart from the swap.
     */
    suspend operator fun invoke() {
        observer.trackSwapTapWithAddressEvent()
    }
}
