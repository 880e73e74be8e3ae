/*
 * Describes customer instructions as a sealed kotlinx.serialization hierarchy, where the serial
 * name of each subclass picks the variant a JSON object decodes into.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.customerinstructions

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.FormattableString
import `in`.porter.customerapp.shared.root.webview.entities.FileInformation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs the class discriminator to be "franchise" or "non_franchise"; any other value
 * fails.
 */
@Serializable
sealed class CustomerInstructions {

    @Serializable
    @SerialName("franchise")
    data class Franchise(
        @SerialName("icon_url")
        val iconUrl: String,
        @SerialName("title_template")
        val titleTemplate: String,
        @SerialName("title_arg")
        val titleArg: FormattableString
    ) : CustomerInstructions()

    /**
     * Has Franchise's fields plus a CTA title and file information; no field has a default, so
     * JSON missing any of them fails to decode.
     */
    @Serializable
    @SerialName("non_franchise")
    data class NonFranchise(
        @SerialName("icon_url")
        val iconUrl: String,
        @SerialName("title_template")
        val titleTemplate: String,
        @SerialName("title_arg")
        val titleArg: FormattableString,
        @SerialName("cta_title")
        val ctaTitle: String,
        @SerialName("file_info")
        val fileInfo: FileInformation
    ) : CustomerInstructions()
}
