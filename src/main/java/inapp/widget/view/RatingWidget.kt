/*
 * Builds the Android view for a rating widget. For ViewType.RATING it uses a MoERatingBar; for any
 * other view type it uses a MoECustomRatingBar with icons. The create method reads the component's
 * style and sizes the bar from a percentage width and a density-scaled height. It then applies
 * layout gravity, transformed margins and a bordered background before returning the bar. Only the
 * custom bar gets a change listener, a RatingBarChangeListener that receives this widget and its
 * Widget. The tag is internal so the small log-message classes in this package can read it through
 * the widget.
 */
package inapp.widget.view

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.inapp.customrating.CustomRatingComponent
import app.inapp.style.BaseRatingStyle
import app.inapp.style.CustomRatingStyle
import app.inapp.style.RatingStyle
import app.inapp.ui.applyBackgroundToView
import app.inapp.ui.getBorder
import app.inapp.ui.getColor
import app.inapp.ui.setLayoutGravity
import app.session4.Orientation
import app.session4.RatingIconType
import app.session4.ViewType
import app.style2.Widget
import app.style2.WidgetBuilderMeta
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar
import inapp.layout.getViewDimensionsFromPercentage
import inapp.layout.transformMargin
import sdk.core.Dimensions

/**
 * viewType must match the style class stored on the component, because create casts it to
 * RatingStyle or CustomRatingStyle, and a mismatch throws ClassCastException.
 */
internal class RatingWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val viewType: ViewType,
    private val inAppView: View,
) : BaseWidget(widgetBuilderMeta) {

    internal val tag = "InApp_8.7.0_RatingWidget"

    fun create(widget: Widget, parentOrientation: Orientation, toExclude: Dimensions): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create rating widget: $widget, viewType: $viewType"
        }

        var ratingBar: BaseRatingBar

        var baseRatingStyle: BaseRatingStyle

        var campaignDimensions: Dimensions

        if (viewType == ViewType.RATING) {
            ratingBar = MoERatingBar(widgetBuilderMeta.context)

            baseRatingStyle = widget.component.style as RatingStyle

            ratingBar.numStars = baseRatingStyle.numberOfRatings

            // With half steps allowed, a bar of 5 stars accepts 10 distinct values (0.5, 1.0, up
            // to 5.0); otherwise it accepts whole numbers only.
            if (baseRatingStyle.isHalfStepAllowed) {
                ratingBar.stepSize = 0.5F
            } else {
                ratingBar.stepSize = 1F
            }
            (ratingBar as MoERatingBar).setColor(baseRatingStyle.color.getColor())

            // Width is the style's percentage of the device width. Height is the style's real
            // height scaled by density, so 40 times 2.5 gives 100 pixels, truncated by toInt.
            campaignDimensions = Dimensions(
                width = getViewDimensionsFromPercentage(
                    deviceDimensions = widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                    style = baseRatingStyle,
                ).width,
                height = (baseRatingStyle.realHeight * widgetBuilderMeta.densityScale).toInt(),
            )
        } else {
            ratingBar = MoECustomRatingBar(widgetBuilderMeta.context, RatingIconType.STAR)

            baseRatingStyle = widget.component.style as CustomRatingStyle
            ratingBar.numStars = baseRatingStyle.numberOfRatings
            // The custom bar always steps by whole icons, so the half-step setting is not read in
            // this branch.
            ratingBar.stepSize = 1F
            (ratingBar as MoECustomRatingBar).setRatingIcons((widget.component as CustomRatingComponent).ratingIcons)

            campaignDimensions = Dimensions(
                width = getViewDimensionsFromPercentage(
                    deviceDimensions = widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                    style = baseRatingStyle,
                ).width,
                height = (baseRatingStyle.realHeight * widgetBuilderMeta.densityScale).toInt(),
            )
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag setOnCustomRatingBarChangeListener() : "
            }
            // Rating changes on the custom bar go to RatingBarChangeListener, which gets this
            // widget and the Widget model; the standard bar gets no listener here.
            ratingBar.setOnRatingBarChangeListener(
                RatingBarChangeListener(this, widget),
            )

            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag setOnCustomRatingBarChangeListener() : completed"
            }
        }

        // Set after both branches so that either bar accepts user input instead of only displaying
        // a value.
        ratingBar.setIsIndicator(false)

        // Only non-intrusive templates shrink the width by toExclude, so 800 minus 100 gives 700;
        // other templates keep the full computed width.
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") {
            campaignDimensions.width -= toExclude.width
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Campaign dimensions: $campaignDimensions"
        }

        val layoutParams = LinearLayout.LayoutParams(campaignDimensions.width, campaignDimensions.height)

        setLayoutGravity(
            viewLayoutParams = layoutParams,
            parentOrientation = parentOrientation,
            style = baseRatingStyle,
        )

        val currentDeviceDimensions = widgetBuilderMeta.viewCreationMeta.deviceDimensions

        val transformedMargins = transformMargin(currentDeviceDimensions, baseRatingStyle.margin)
        layoutParams.setMargins(
            transformedMargins.left,
            transformedMargins.top,
            transformedMargins.right,
            transformedMargins.bottom,
        )

        ratingBar.layoutParams = layoutParams

        val background = GradientDrawable()

        // With no border, the plain GradientDrawable is still applied as the background.
        baseRatingStyle.border?.getBorder(background, widgetBuilderMeta.densityScale)

        ratingBar.applyBackgroundToView(background)

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : widget: $widget creation completed"
        }

        return ratingBar
    }
}
