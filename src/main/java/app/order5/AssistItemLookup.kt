package app.order5

/**
 * Finds the load-assist order data among an order's source tags.
 */
object AssistItemLookup {
    /**
     * Only the first load-assist tag counts. A null list, or a list with no such tag, gives null.
     */
    fun getRalvaTixMetaData(sourceTag: List<SourceTag>?): RalvaTixOrderMetaData? =
        sourceTag?.filterIsInstance<SourceTag.RalvaTixTag>()?.firstOrNull()?.metaData
}
