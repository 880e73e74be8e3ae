package app.order5

/**
 * Represents the source of order or how a particular order is booked
 */
sealed class SourceTag {

    /**
     * requirementId may be null, but metaData is always present.
     */
    data class RalvaTixTag(
        val requirementId: String?,
        val metaData: RalvaTixOrderMetaData
    ) : SourceTag()

    data object UnknownTag: SourceTag()
}
