/*
 * Holds the promotions detail screen title text and the colour to draw it in.
 */
package app.back

import `in`.porter.kmputils.commons.ui.colors.Color

data class PromotionsDetailVM(
  val screenTitle: String,
  val titleTxtColor: Color
)
