package ralvatix

import app.order5.RalvaTixItemInfo
import app.order5.SourceTag

/**
 * The load-assist item info carried by an order's source tags: the first load-assist tag's item
 * info, or null when the order has no such tag or the tag has no item info.
 */
fun getRalvaTixItemInfo(sourceTag: List<SourceTag>?): RalvaTixItemInfo? =
    sourceTag?.filterIsInstance<SourceTag.RalvaTixTag>()?.firstOrNull()?.metaData?.itemInfo
