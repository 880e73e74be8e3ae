/*
 * Serializable user config holding one flag, read from enable_user_consents and false when absent.
 */
package `in`.porter.customerapp.shared.root.userconfig.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserConfig(

    @SerialName(value = "enable_user_consents")
    val enableTalveBex: Boolean? = false
)
