/*
 * Groups title, description and close-icon styles with a container color kept as a Long.
 */
package app.infobottomsheet

import card.style.ImageStyle
import card.style.LabelStyle

data class InfoBottomSheetStyle(
    val titleStyle: LabelStyle,
    val descriptionStyle: LabelStyle,
    val closeIconImageStyle: ImageStyle,
    val containerColor: Long,
)
