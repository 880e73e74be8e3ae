/*
 * Turns a support request into either a number to call or a support page URL, depending on whether
 * the app config holds a non-blank support URL. handle reads the URL once and falls back to the
 * general support number when it is null or blank. Otherwise it maps the SupportType variant to
 * query parameters, which urlBuilder attaches to that URL.
 */
package app.screens

import app.network2.HostUrlResolver
import `in`.porter.customerapp.shared.model.AppConfig

class SupportHandler(
    private val appConfig: AppConfig,
    private val urlBuilder: HostUrlResolver,
) {
    /**
     * Reads appConfig on every access instead of keeping a copy, so it follows the current config.
     */
    val supportUrl: String?
        get() = appConfig.supportUrl

    fun handle(
        supportType: SupportType,
        queryParams: Map<String, String> = emptyMap(),
    ): SupportResult {
        val supportUrl = appConfig.supportUrl

        return if (supportUrl.isNullOrBlank()) {
            SupportResult.CallSupport(
                number = appConfig.supportInfo.generalSupportInfo.supportNumber,
            )
        } else {
            val params = when (supportType) {
                is SupportType.Order -> {
                    mapOf(
                        "order_crn" to supportType.crn,
                        "source" to supportType.source.screenName,
                        "click_id" to supportType.clickId,
                        "vertical" to supportType.vertical,
                    )
                }

                is SupportType.DraftOrder -> {
                    mapOf(
                        "draft_order_id" to supportType.draftOrderId,
                        "source" to supportType.source.screenName,
                        "click_id" to supportType.clickId,
                        "vertical" to supportType.vertical,
                        "is_draft_order" to "true",
                    )
                }

                is SupportType.NonOrder -> {
                    mapOf(
                        "source" to supportType.source.screenName,
                        "click_id" to supportType.clickId,
                    )
                }
            }

            // Caller parameters are added last, so on a duplicate key such as source the value
            // from queryParams wins.
            SupportResult.LoadSupportPage(
                supportUrl = urlBuilder.getUrl(
                    url = supportUrl,
                    params = params + queryParams,
                ),
            )
        }
    }

    companion object
}
