package `in`.porter.kmputils.commons

import kotlinx.serialization.Serializable

/**
 * With no properties, it serializes to an empty JSON object.
 */
@Serializable
/**
 * Use only as generic options in places where we don't want to return anything.
 */
class Empty
