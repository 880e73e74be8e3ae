/*
 * Draws a bottom sheet in Compose: a full-size box that can hold a dim scrim and a sheet aligned
 * to the bottom edge, slid vertically by a progress value. The sheet stacks an optional close
 * button, a rounded, scrollable card with placement content, title and subtitle, and then optional
 * top and bottom content boxes moved by fixed offsets. The sheet's height, read after layout,
 * drives the slide offset, so the sheet first sits a full container height down until that height
 * is known. Callers own the expanded and progress values; this code only reads them.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.design.resources.Res
import app.design.resources.ic_cross_24x24
import app.sizing.sdp
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import `in`.porter.potionui.utils.dropShadow
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.painterResource

object BottomSheet {
    /**
     * Picks whether extra content goes before or after the title and subtitle inside the card; a
     * null placement adds none.
     */
    sealed interface Placement {
        data class OnTop(val content: @Composable () -> Unit) : Placement

        data class OnBottom(val content: @Composable () -> Unit) : Placement
    }
    /**
     * Composes the sheet while expanded is true or progress is below 1; once expanded is false and
     * progress reaches 1 or more, nothing is drawn. A non-null onDismiss both adds the close
     * button and makes the scrim respond to taps.
     */
    @Composable
    fun Default(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        onDismiss: (() -> Unit)? = null,
        placement: Placement? = null,
        maxHeight: Dp? = null,
        topContent: @Composable (() -> Unit)? = null,
        bottomContent: @Composable (() -> Unit)? = null,
        showScrim: Boolean = false,
        expanded: Boolean,
        progress: Float,
    ) {
        // The scrim takes the inverse primary surface color at half alpha.
        val scrimColor = LocalColors.current.colorSurfaceBgSurfaceDefaultPrimaryInv.copy(
            alpha = 0.5f
        )
        val spacingSurface400 = PotionDimensions.spacingSurface400
        val titleStyle = PotionTextStyles.textStyleSurfaceBoldMedium
        val subtitleStyle = PotionTextStyles.textStyleSurfaceRegularSmall
        val titleColor = LocalColors.current.colorSurfaceTypePrimary
        val subtitleColor = LocalColors.current.colorSurfaceTypeSecondary
        val horizontalPadding = PotionDimensions.paddingSurface400
        val topPadding = PotionDimensions.paddingSurface400
        val paddingSurface1000 = PotionDimensions.paddingSurface1000
        val paddingSurface400 = PotionDimensions.paddingSurface400
        // The card's bottom padding switches to the larger paddingSurface1000 when either
        // topContent or bottomContent is present, since those boxes are drawn below the card and
        // moved by offsets.
        val bottomPadding = if (bottomContent == null && topContent == null) paddingSurface400 else paddingSurface1000
        val sheetShape = RoundedCornerShape(
            topStart = PotionDimensions.radiusSurface400,
            topEnd = PotionDimensions.radiusSurface400
        )
        val sheetColor = LocalColors.current.colorContentBgSurfaceDefaultPrimary
        val contentSpacing = PotionDimensions.spacingSurface300
        val textSpacing = PotionDimensions.spacingSurface100
        val bottomContentOffset = PotionDimensions.spacingSurfaceNeg600
        // With no top content this falls back to paddingSurface0, so the offset sums below reduce
        // to the bottom offset alone.
        val topContentOffset = if (topContent != null) {
            PotionDimensions.spacingSurfaceNeg600
        } else {
            PotionDimensions.paddingSurface0
        }
        val blur = 20.sdp
        val spread = 0.sdp
        // A negative y offset moves the shadow upward from the sheet shape; the shadow color is
        // used at 8% alpha.
        val dy = -(8.sdp)
        val dx = 0.sdp
        val shadowModifier = Modifier
            .dropShadow(
                sheetShape,
                Color(0xFF374962).copy(0.08f),
                offsetY = dy,
                offsetX = dx,
                blur = blur,
                spread = spread
            )
        val rootModifier = Modifier
            .fillMaxSize()
        Box(modifier = rootModifier, contentAlignment = Alignment.TopStart) {
            // The scrim is drawn only when both flags are set. indication is null, so no ripple
            // shows, and the clickable is disabled when onDismiss is null.
            if (showScrim && expanded) {
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on onDismiss so a new callback replaces the remembered lambda.
                val onClick: () -> Unit = remember(onDismiss) { { onDismiss?.invoke() } }
                Box(modifier = Modifier.fillMaxSize()
                    .background(scrimColor)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = onDismiss != null,
                        onClick = onClick
                    ))
            }
            // Keeping the sheet composed while progress is below 1 lets it keep sliding after
            // expanded turns false.
            if (expanded || progress<1f) {
                BoxWithConstraints {
                    // Container height in pixels, taken from the incoming constraints.
                    val containerHeightPx = constraints.maxHeight
                    // Remembered without keys, so the last measured sheet height survives
                    // recompositions.
                    val collapseOffsetPx = remember { mutableStateOf(0) }
                    val expandOffsetEnabled = remember { mutableStateOf(false) }
                    // Offset interpolated by progress; stays at the container height until the sheet is measured
                    val targetYPx =
                        if (expandOffsetEnabled.value) {
                            // With container C = 2000 and sheet height h = 600: iniY = 1400 and
                            // range = 600, so progress 0 gives 1400, progress 0.5 gives 1700 and
                            // progress 1 gives 2000. The offset is always iniY plus progress times
                            // h.
                            with(collapseOffsetPx.value) {
                                val iniY = containerHeightPx - this
                                val range = containerHeightPx - iniY
                                progress * range + iniY
                            }
                        }else{
                            // Until the first layout callback, the offset equals the full
                            // container height, pushing the bottom-aligned sheet below the
                            // container's bottom edge.
                            0f + containerHeightPx
                        }

                    val sheetModifier = modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned {
                            // Each layout pass stores the sheet's pixel height and turns the
                            // interpolation on; changing these states triggers recomposition with
                            // the new offset.
                            collapseOffsetPx.value =with(it.size.height) { (this) }
                            expandOffsetEnabled.value = true
                        }
                        .offset { IntOffset(0, targetYPx.roundToInt()) }

                    Box(modifier = sheetModifier, contentAlignment = Alignment.TopStart){
                        // The outer shift is always the negative of the offset given to the last
                        // content box below the card. With both boxes it is -(bottom + top); with
                        // top only it is -top; with bottom only it is -bottom.
                        val sheetItemModifier = when {
                            topContent != null && bottomContent != null -> {
                                Modifier.absoluteOffset(y = -bottomContentOffset - topContentOffset)
                            }

                            topContent != null -> {
                                Modifier.absoluteOffset(y = -topContentOffset)
                            }

                            bottomContent != null -> {
                                Modifier.absoluteOffset(y = -bottomContentOffset)
                            }

                            else -> {
                                Modifier
                            }
                        }
                        Box(
                        modifier = Modifier
                            .then(shadowModifier)
                            .then(sheetItemModifier)
                            .fillMaxWidth(), contentAlignment = Alignment.TopStart, ){
                        Column(verticalArrangement = Arrangement.Top , horizontalAlignment = Alignment.Start) {
                            // The close button row is right-aligned over the card and followed by
                            // a fixed spacer.
                            if (onDismiss != null) {
                                Box(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(horizontal = horizontalPadding),
                                    contentAlignment = Alignment.CenterEnd,
                                ) {
                                    PrimaryIconButton.Medium(
                                        Modifier,
                                        painterResource(Res.drawable.ic_cross_24x24),
                                        null,
                                        onDismiss,
                                    )
                                }
                                Spacer(modifier = Modifier.height(spacingSurface400))
                            }
                            // heightIn caps the card only when maxHeight is given. verticalScroll
                            // comes after padding, so the padding stays fixed while the inner
                            // content scrolls once it passes the cap.
                            Column(
                                modifier = Modifier
                                    .then(
                                        if (maxHeight != null) Modifier.heightIn(max = maxHeight)
                                        else Modifier
                                    )
                                    .fillMaxWidth()
                                    .background(color = sheetColor, shape = sheetShape)
                                    .then(Modifier.clip(sheetShape))
                                    .padding(
                                        start = horizontalPadding,
                                        top = topPadding,
                                        end = horizontalPadding,
                                        bottom = bottomPadding
                                    )
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.spacedBy(contentSpacing),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // OnTop content is drawn before the title block and OnBottom
                                // content after it, both inside the scrolling card.
                                if (placement is Placement.OnTop) {
                                    placement.content()
                                }
                                // The text block is added only when there is a title or subtitle,
                                // and each line is limited to two lines.
                                if (title != null || subtitle != null) {
                                    Column(
                                        modifier = Modifier,
                                        verticalArrangement = Arrangement.spacedBy(textSpacing),
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        if (title != null) {
                                            Text(text = title, color =titleColor, maxLines = 2, style = titleStyle)
                                        }
                                        if (subtitle != null) {
                                            Text(text = subtitle, color = subtitleColor, maxLines = 2, style = subtitleStyle)
                                        }
                                    }
                                }

                                if (placement is Placement.OnBottom) {
                                    placement.content()
                                }
                            }
                            // absoluteOffset moves only where the box is drawn, not its layout
                            // slot, so the Column still reserves the box's unshifted height.
                            if(topContent != null) {
                                Box(
                                    modifier = Modifier.absoluteOffset(y = topContentOffset),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    topContent()
                                }
                            }
                            // The bottom box is moved by the sum of both offsets, so it shifts
                            // along with the top content when both are present.
                            if(bottomContent != null){
                                Box(
                                    modifier = Modifier
                                        .absoluteOffset(y = bottomContentOffset+topContentOffset),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    bottomContent()
                                }
                            }
                        }
                    }
                    }
                }
            }
        }
    }

}
