/*
 * Holds the NudgeWebConfig that BriveRaStateMapper hands to the web view.
 */
package app.customer.utility

import nudge6.NudgeWebConfig

data class BriveRaWebViewVM(
    val nudgeJsInterface: NudgeWebConfig
)
