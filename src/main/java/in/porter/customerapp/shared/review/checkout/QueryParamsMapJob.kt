/*
 * Returns the held PorterAssistFlowQueryParams as a string-keyed, string-valued map using its
 * toMap conversion.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.root.webview.entities.PorterAssistFlowQueryParams

class QueryParamsMapJob(
    private val params: PorterAssistFlowQueryParams
) {
    suspend operator fun invoke(): Map<String, String> {
        return params.toMap()
    }
}
