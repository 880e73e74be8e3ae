/*
 * Immutable holder of the texts and colors the mapper produces, one color per styled text.
 */
package app.reallocate

import `in`.porter.kmputils.commons.ui.colors.Color

data class VelvaNixVM(
  val title: String,
  val titleColor: Color,
  val subtitle: String,
  val subtitleColor: Color,
  val getAnotherDriverMsg: String,
  val getAnotherDriverMsgColor: Color,
  val getAnotherDriverBtnLabel: String,
  val cancelAnywayBtnLabel: String
)
