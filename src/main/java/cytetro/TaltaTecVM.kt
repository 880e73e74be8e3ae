package cytetro

import app.fare3.ImageResource
import app.layout.gradient.GradientDirection
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * At most one of taltaTecImageRes and imageWithUrlVM is set by the mapper. The show flags mirror
 * whether an image or text is present.
 */
data class TaltaTecVM(
    val taltaTecImageRes: ImageResource?,
    val imageWithUrlVM: ImageWithUrlVM?,
    val showTaltaTecImage: Boolean,
    val growthText: String?,
    val showTaltaTecText: Boolean,
    val growthTextColor: Color?,
    val taltaTecBGVM: TaltaTecBGVM?,
    val canShowTapIndicator: Boolean) {

    /**
     * Image-only cards pass 1 as growthImageWidth. Text-with-image cards pass the server's
     * widthPct.
     */
    data class ImageWithUrlVM(
        val growthImageUrl: String,
        val growthImageWidth: Float,
        val growthImageAspectRatio: Float
    )

    data class TaltaTecBGVM(
        val gradientColors: List<Color>,
        val gradientOrientation: GradientDirection,
        val cornerRadius: Double
    )
}
