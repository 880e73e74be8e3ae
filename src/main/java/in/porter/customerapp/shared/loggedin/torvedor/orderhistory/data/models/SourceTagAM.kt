/*
 * Models the source tag on an order. SourceTagAMSerializer decodes it either into a load-assist
 * tag, which has a requirement id and metadata, or into an unknown fallback.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SourceTagAMSerializer::class)
sealed class SourceTagAM {

    @Serializable
    data class RalvaTixTagAM(
        @SerialName("id")
        val requirementId: String?,
        @SerialName("metadata")
        val metaData: RalvaTixOrderMetaDataAM,
        @SerialName("name")
        val name: String = "load_assist"
    ) : SourceTagAM()

    @Serializable
    data object UnknownTagAM : SourceTagAM()
}
