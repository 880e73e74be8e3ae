package app.errorscreen2

/**
 * Flags and texts the screen renders; error and retryTxt may be null, and every other field is
 * required.
 */
data class RaldaVelVM(
    val error: String?,
    val showLoader: Boolean,
    val showContainer: Boolean,
    val showNewHeader: Boolean,
    val toolbarHelpTitle: String,
    val shouldShowNeedHelpInfo: Boolean,
    val shouldRenderImplV2: Boolean,
    val retryTxt: String?,
    val toolbarTitle: String,
)
