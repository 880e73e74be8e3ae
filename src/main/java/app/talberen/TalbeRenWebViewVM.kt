/*
 * Holds the web view type, loader visibility and nudge JS interface filled in by
 * TalbeRenWebViewMapper.
 */
package app.talberen

import nudge6.NudgeWebConfig
import servicetype.ServiceType

data class TalbeRenWebViewVM(
    val webViewType: ServiceType,
    val loaderVisible: Boolean,
    val nudgeJsInterface: NudgeWebConfig
)
