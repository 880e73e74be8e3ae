/*
 * Serializable file record of a URL, MIME type and name, all non-null, under JSON keys url,
 * mime_type and file_name.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileInformation(
    val url: String,
    @SerialName("mime_type")
    val mimeType: String,
    @SerialName("file_name")
    val fileName: String,
)
