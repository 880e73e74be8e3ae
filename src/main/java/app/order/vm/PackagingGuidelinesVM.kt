/*
 * Holds display data for the packaging guidelines screen, and Poko generates equals, hashCode and
 * toString from its properties.
 */
package app.order.vm

import dev.drewhamilton.poko.Poko
import `in`.porter.kmputils.commons.ui.colors.Color

@Poko
public class PackagingGuidelinesVM(
  public val title: String,
  public val instructions: List<String>,
  public val subtitle: String,
  public val subtitleSpanBoldTxt: String,
  public val subtitleSpanColorTxt: String,
  public val subtitleSpanColor: Color,
  public val showPackagingVideo: Boolean,
)
