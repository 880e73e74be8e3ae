/*
 * Three kinds of deep link request: by CRN or by order id, each carrying its Uri, or empty.
 */
package app.alrotix

import android.net.Uri

sealed class DeepLinkRequest {
    class CrnRequest(val uri: Uri) : DeepLinkRequest()
    class OrderIdRequest(val uri: Uri) : DeepLinkRequest()
    object EmptyRequest : DeepLinkRequest()
}
