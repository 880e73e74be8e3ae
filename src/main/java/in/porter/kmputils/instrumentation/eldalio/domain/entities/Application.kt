/*
 * Serializable app entry pairing a name with the package name stored under package_name.
 */
package `in`.porter.kmputils.instrumentation.eldalio.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Application(
    public val name: String,
    @SerialName("package_name")
    public val packageName: String
)
