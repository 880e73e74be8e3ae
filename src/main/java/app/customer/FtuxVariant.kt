/*
 * Maps each FTUX variant one-to-one onto the presentation style of the same name.
 */
package app.customer

import `in`.porter.customerapp.shared.model.FTUXVariant
import variant.PresentationStyle

fun FTUXVariant.toDM(): PresentationStyle {
    return when(this) {
        FTUXVariant.BOTTOM_SHEET -> PresentationStyle.BOTTOM_SHEET
        FTUXVariant.SLIDE -> PresentationStyle.SLIDE
    }
}
