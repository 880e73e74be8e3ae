/*
 * Enumerates the text color categories that arrive in serialized data and maps each one to a theme
 * color. Encoding and decoding use the lowercase names in ColorTypeSerializer.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import app.ui.theme.AppColors
import `in`.porter.kmputils.commons.ui.colors.Color
import kotlinx.serialization.Serializable

@Serializable(with = ColorTypeSerializer::class)
enum class ColorType {
    Hyperlink,
    Success,
    Warning,
    Error,
    Default;


    /**
     * The when is exhaustive, so adding a constant forces a matching theme color here.
     */
    fun getColor(): Color = when (this) {
        Hyperlink -> AppColors.hyperLink
        Success -> AppColors.success
        Warning -> AppColors.warning
        Error -> AppColors.error
        Default -> AppColors.defaultBlackColor
    }
}
