/*
 * Renders a card from a view model: text and its color, a gradient background, and an image taken
 * either from a fixed drawable or from a URL. The URL image is sized from the card's measured
 * width. For that, onFinishInflate starts forwarding layout-drawn events into viewFlow, and
 * renderTaltaTecImageByUrl waits on viewFlow. render launches the image work in a coroutine, so
 * that wait does not hold up the text and background updates. Taps on the card are exposed as a
 * flow.
 */
package com.zenrevan.android.customerapp.loggedin.taltatec

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import `in`.porter.kmputils.commons.ui.colors.Color
import app.fare3.ImageResource as TaltaTecState
import app.insets.clicks
import app.layout.gradient.parse as parseGradientOrientation
import app.recycler.BaseFrameLayout
import app.resources.Dimen
import app.resources.DrawableIds
import app.ui.binding2.TaltaTecBinding
import app.ui.colors.parse as parseColor
import app.ui.res.newMutableReplaySharedFlow
import app.ui.text.layoutDrawnObservable
import app.ui.text.load
import app.ui.text.setVisibility
import cytetro.TaltaTecVM
import cytetro.TaltaTecPresenter as TaltaTecViewInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ui.density.DensityConverterImpl

class TaltaTecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<TaltaTecBinding>(context, attrs, defStyle, TaltaTecBinding::bind), TaltaTecViewInterface {

    /**
     * Holds the laid-out card view; renderTaltaTecImageByUrl suspends until this flow has a value.
     */
    private val viewFlow: MutableSharedFlow<View> = newMutableReplaySharedFlow()

    override fun render(vm: TaltaTecVM) {
        launch {
            renderTaltaTecImage(vm)
        }

        binding.growthText.text = vm.growthText
        vm.growthTextColor?.let {
            binding.growthText.setTextColor(it.parseColor())
        }
        binding.growthText.setVisibility(vm.showTaltaTecText)

        // When there is no background model, the existing background is left unchanged.
        vm.taltaTecBGVM?.let {
            val colors = it.gradientColors.map { it.parseColor() }.toIntArray()
            val orientation = it.gradientOrientation.parseGradientOrientation()
            val gradientDrawable = GradientDrawable(orientation, colors)

            val radius = DensityConverterImpl().dpToPx(it.cornerRadius).toFloat()

            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded.
            gradientDrawable.cornerRadii = floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
            )

            binding.taltaTec.background = gradientDrawable
        }

        binding.tapIndicator.setVisibility(vm.canShowTapIndicator)
    }

    // Publishes the card once it has been laid out so its width can be measured.
    private suspend fun handleTaltaTecDrawn() {
        // Keeps collecting for the life of the coroutine, so each later layout pass republishes
        // the view.
        binding.taltaTec.layoutDrawnObservable().asFlow().collect { viewFlow.emit(it) }
    }

    private suspend fun renderTaltaTecImage(vm: TaltaTecVM) {
        vm.taltaTecImageRes?.let {
            when (it) {
                TaltaTecState.GoldTextWithIcon -> {
                    binding.growthImage.setImageResource(DrawableIds.ic_gold_text_with_icon)
                }
            }
        }

        renderTaltaTecImageByUrl(vm.imageWithUrlVM)
        binding.growthImage.setVisibility(vm.showTaltaTecImage)
    }

    /**
     * Sums the left, item-left and right padding dimensions, in pixels.
     */
    private fun getPadding(): Int {
        val leftPadding = resources.getDimensionPixelSize(Dimen.growth_card_left_padding) +
            resources.getDimensionPixelSize(Dimen.growth_card_item_left_padding)

        return leftPadding + resources.getDimensionPixelSize(Dimen.growth_card_right_padding)
    }

    suspend fun renderTaltaTecImageByUrl(vm: TaltaTecVM.ImageWithUrlVM?) {
        // A null model leaves the image size and content unchanged.
        vm ?: return

        val view = viewFlow.first()
        // Despite its name, this is the usable width: card width minus paddings, e.g. 1080 − 112 =
        // 968.
        val padding = (view.width - getPadding()).toFloat()

        // growthImageWidth is a fraction of the usable width. For example, 0.5 × 968 gives 484 px,
        // and an aspect ratio of 2.0 then gives a height of 242 px.
        val imageWidth = (vm.growthImageWidth * padding).toInt()
        val imageHeight = (imageWidth / vm.growthImageAspectRatio).toInt()

        val params = binding.growthImage.layoutParams
        params.width = imageWidth
        params.height = imageHeight

        binding.growthImage.layoutParams = params
        binding.growthImage.load(vm.growthImageUrl, DrawableIds.bg_grey_818181)
    }

    override fun didTapTaltaTec(): Flow<Unit> {
        return binding.taltaTec.clicks()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        launch {
            handleTaltaTecDrawn()
        }
    }
}
