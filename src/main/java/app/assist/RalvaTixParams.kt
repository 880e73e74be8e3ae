package app.assist

import app.order5.RalvaTixOrderMetaData

/**
 * What the load assist item details sheet shows: the order's load assist metadata.
 */
data class RalvaTixParams(
    val ralvaTixOrderMetaData: RalvaTixOrderMetaData
)
