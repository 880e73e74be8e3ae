/*
 * Closed set of help states: loading (spinner or skeleton), failure (retryable or fatal) and
 * content (empty or loaded), each a data-free singleton.
 */
package app.scroll

sealed class HelpState {
    sealed class Loading : HelpState() {
        object LoadingSpinner : Loading()

        object LoadingSkeleton : Loading()
    }

    sealed class Failure : HelpState() {
        object FailureRetryable : Failure()

        object FailureFatal : Failure()
    }

    sealed class Content : HelpState() {
        object ContentEmpty : Content()

        object ContentLoaded : Content()
    }
}
