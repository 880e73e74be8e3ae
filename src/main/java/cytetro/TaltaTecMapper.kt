/*
 * Turns the TaltaTec banner held in the state into a flat TaltaTecVM, switching on its kind once
 * each for image, text, text colour and background. Predefined banners take every value from their
 * predefinedType details, while NoBannerType yields nulls throughout. Text-only and
 * text-with-image cards build their colour from the raw textColor value and their background from
 * backgroundGradient, and URL images come from text-with-image and image-only cards. The show
 * flags and the tap indicator are derived from which values came out non-null, and params is not
 * read.
 */
package cytetro

import app.fare3.BannerType
import app.fare3.TaltaTec
import app.flow.StringAwareBase
import app.cytetro.TaltaTecState
import app.layout.gradient.GradientDirection
import taltatec.TaltaTecParams
import `in`.porter.kmputils.commons.ui.colors.Color

class TaltaTecMapper : StringAwareBase<TaltaTecParams, TaltaTecState, TaltaTecVM>() {
    override fun map(params: TaltaTecParams, state: TaltaTecState): TaltaTecVM {
        val taltaTec = state.taltaTecData.taltaTec
        // Only a predefined banner with details gives a bundled image resource, and the URL image
        // below is built only for the other kinds, so at most one of the two is set.
        val imageResource = when (taltaTec) {
            is TaltaTec.Predefined -> {
                when (val predefinedType = taltaTec.predefinedType) {
                    is BannerType.PorterGoldBannerType -> predefinedType.details.image
                    BannerType.NoBannerType -> null
                }
            }
            is TaltaTec.TextOnly -> null
            is TaltaTec.TextWithImage -> null
            is TaltaTec.ImageOnly -> null
        }

        // Both URL-image kinds take url and aspectRatio straight from the image payload.
        val imageWithUrlVM = when (taltaTec) {
            is TaltaTec.Predefined -> null
            is TaltaTec.TextOnly -> null
            is TaltaTec.TextWithImage -> {
                val image = taltaTec.image
                TaltaTecVM.ImageWithUrlVM(
                    growthImageUrl = image.url,
                    growthImageWidth = image.widthPct,
                    growthImageAspectRatio = image.aspectRatio
                )
            }
            is TaltaTec.ImageOnly -> {
                val image = taltaTec.image
                // Image-only cards get a fixed width of 1f instead of image.widthPct, which only
                // the text-with-image case uses.
                TaltaTecVM.ImageWithUrlVM(
                    growthImageUrl = image.url,
                    growthImageWidth = 1f,
                    growthImageAspectRatio = image.aspectRatio
                )
            }
        }

        // NoBannerType and image-only cards have no text, so showTaltaTecText below becomes
        // false for them.
        val text = when (taltaTec) {
            is TaltaTec.Predefined -> {
                when (val predefinedType = taltaTec.predefinedType) {
                    is BannerType.PorterGoldBannerType -> predefinedType.details.text
                    BannerType.NoBannerType -> null
                }
            }
            is TaltaTec.TextOnly -> taltaTec.text
            is TaltaTec.TextWithImage -> taltaTec.text
            is TaltaTec.ImageOnly -> null
        }
        // Either image source counts, so a TextOnly card or a NoBannerType banner gives false.
        val showTaltaTecImage = imageResource != null || imageWithUrlVM != null

        // The kinds that give a null colour here are the same kinds that give null text above.
        val textColor = when (taltaTec) {
            is TaltaTec.Predefined -> {
                when (val predefinedType = taltaTec.predefinedType) {
                    is BannerType.PorterGoldBannerType -> predefinedType.details.textColor
                    BannerType.NoBannerType -> null
                }
            }
            is TaltaTec.TextOnly -> Color(taltaTec.textColor)
            is TaltaTec.TextWithImage -> Color(taltaTec.textColor)
            is TaltaTec.ImageOnly -> null
        }

        val showTaltaTecText = text != null

        // Every background that is drawn uses a left-to-right gradient with corner radius 12.0,
        // while image-only cards and NoBannerType get none.
        val bgVM = when (taltaTec) {
            is TaltaTec.Predefined -> {
                when (val predefinedType = taltaTec.predefinedType) {
                    is BannerType.PorterGoldBannerType -> TaltaTecVM.TaltaTecBGVM(
                        gradientColors = predefinedType.details.bgGradient,
                        gradientOrientation = GradientDirection.LEFT_RIGHT,
                        cornerRadius = 12.0
                    )
                    BannerType.NoBannerType -> null
                }
            }
            is TaltaTec.TextOnly -> {
                TaltaTecVM.TaltaTecBGVM(
                    gradientColors = taltaTec.backgroundGradient.colors,
                    gradientOrientation = GradientDirection.LEFT_RIGHT,
                    cornerRadius = 12.0
                )
            }
            is TaltaTec.TextWithImage -> {
                TaltaTecVM.TaltaTecBGVM(
                    gradientColors = taltaTec.backgroundGradient.colors,
                    gradientOrientation = GradientDirection.LEFT_RIGHT,
                    cornerRadius = 12.0
                )
            }
            is TaltaTec.ImageOnly -> null
        }

        // Depends only on actionDetails being set, whatever the banner kind.
        val canShowTapIndicator = taltaTec.actionDetails != null
        return TaltaTecVM(
            taltaTecImageRes = imageResource,
            imageWithUrlVM = imageWithUrlVM,
            showTaltaTecImage = showTaltaTecImage,
            growthText = text,
            showTaltaTecText = showTaltaTecText,
            growthTextColor = textColor,
            taltaTecBGVM = bgVM,
            canShowTapIndicator = canShowTapIndicator
        )
    }
}
