/*
 * Screen state that pairs the current status with whether need-help info is shown.
 */
package raldavel

data class RaldaVelState(
    val status: RaldaVelStatus,
    val shouldShowNeedHelpInfo: Boolean
)
