/*
 * Tamil as a stateless singleton Locale that kotlinx.serialization can encode.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
public object Tamil : Locale()
