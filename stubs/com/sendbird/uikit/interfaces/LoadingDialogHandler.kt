// Stand-in for the Sendbird UIKit's LoadingDialogHandler (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

interface LoadingDialogHandler {
    /** Returns whether the handler showed its own loading dialog. */
    fun shouldShowLoadingDialog(): Boolean

    fun shouldDismissLoadingDialog()
}
