/*
 * Builds the minimise/fullscreen behaviour for media nudges, along with helpers for audio and
 * controller buttons. attachDisplaySizeControllers adds two overlapping buttons, and each click
 * builds a fresh AnimatorSet through getResizeValueAnimator. In that set, FullscreenUpdateListener
 * resizes the primary container and MinimisedUpdateListener resizes the media view's width in
 * step. FullscreenAnimatorListener or MinimisedAnimatorListener then fixes the final layout and
 * swaps the buttons. Both also notify the shared display size change listener at start and end;
 * that listener is installed by handleBackgroundImageForResizeableNudge and toggles a background
 * image.
 */
package app.inapp.resizeable

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import app.inapp.LayoutUtils
import app.inapp.style.ContainerStyle
import app.inapp.ui.ViewUtils
import app.session4.DisplaySize
import app.style2.WidgetBuilderMeta
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import display.listener.DisplaySizeChangeListener
import inapp.AnimationResources
import inapp.InAppResources
import inapp.layout.getFullScreenViewDimension
import inapp.layout.getViewDimensionsFromPercentage
import sdk.core.Dimensions

/**
 * Abstract base on top of NudgeBuilder; every method works on views passed in by the caller rather
 * than views it creates, except the controller buttons.
 */
internal abstract class ResizeableNudgeBuilder(widgetBuilderMeta: WidgetBuilderMeta) :
    NudgeBuilder(widgetBuilderMeta) {

    /**
     * Prefix for every log line written by this class.
     */
    private val tag = "InApp_8.7.0_ResizeableNudgeBuilder"

    /**
     * Stays null until handleBackgroundImageForResizeableNudge runs; the animator listeners call
     * it with safe calls, so before that their start and end notifications are skipped.
     */
    private var onInAppDisplaySizeChangeListener: DisplaySizeChangeListener? = null

    /**
     * Nothing in this class assigns it, so it must be set before being read or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var currentDisplaySize: DisplaySize

    /**
     * Creates both controller buttons in the same bottom-end spot of controllerContainer, so
     * visibility alone decides which one the user sees and taps. Each click builds a new animator
     * from the container's current size, and the listener attached to it swaps the buttons when
     * the animation ends.
     */
    fun attachDisplaySizeControllers(
        primaryContainer: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: Dimensions,
        displaySize: DisplaySize,
        controllerContainer: FrameLayout,
        mediaView: View
    ) {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag addScreenControllers(): Will try to add displaySize controllers to media controller"
        }

        // Adding the two gravity constants gives the same value as or-ing them, because their bits
        // do not overlap.
        val fullscreenButton =
            getControllerButton(Gravity.END + Gravity.BOTTOM, InAppResources.moengage_inapp_fullscreen)

        val minimiseButton =
            getControllerButton(Gravity.END + Gravity.BOTTOM, InAppResources.moengage_inapp_minimise)

        fullscreenButton.setOnClickListener {
            // Taps are ignored once isActivityValid reports false, so no animator starts on a
            // screen that is going away.
            if (isActivityValid()) {
                val mediaControllerAnimator = getResizeValueAnimator(
                    primaryContainer,
                    mediaContainer,
                    mediaDimension,
                    DisplaySize.FULLSCREEN,
                    mediaView
                )

                // The listener receives the set itself so it can remove itself in onAnimationEnd.
                mediaControllerAnimator.addListener(
                    FullscreenAnimatorListener(
                        this,
                        primaryContainer,
                        mediaContainer,
                        fullscreenButton,
                        minimiseButton,
                        mediaControllerAnimator,
                        mediaView
                    )
                )

                mediaControllerAnimator.start()
            }
        }

        controllerContainer.addView(fullscreenButton)

        minimiseButton.setOnClickListener {
            if (isActivityValid()) {
                val mediaControllerAnimator = getResizeValueAnimator(
                    primaryContainer, mediaContainer,
                    mediaDimension, DisplaySize.MINIMISED, mediaView
                )

                // Unlike the fullscreen listener, this one is not given mediaContainer and does
                // not change its parent at the end.
                mediaControllerAnimator.addListener(
                    MinimisedAnimatorListener(
                        this,
                        primaryContainer,
                        fullscreenButton,
                        minimiseButton,
                        mediaControllerAnimator,
                        mediaView
                    )
                )

                mediaControllerAnimator.start()
            }
        }

        controllerContainer.addView(minimiseButton)

        // The when is exhaustive over the two DisplaySize values. The initial state shows the
        // button that leads away from the current size: minimise when fullscreen, fullscreen when
        // minimised.
        when (displaySize) {
            DisplaySize.FULLSCREEN -> {
                minimiseButton.visibility = VISIBLE
                fullscreenButton.visibility = GONE
            }
            DisplaySize.MINIMISED -> {
                minimiseButton.visibility = GONE
                fullscreenButton.visibility = VISIBLE
            }
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag addScreenControllers(): displaySize controllers added successfully." +
                    " Default displaySize: " +
                    displaySize
        }
    }

    /**
     * Throws CouldNotCreateViewException when the payload has no primary container. Returns an
     * unstarted set; callers add their end listener and then start it.
     */
    @Throws(CouldNotCreateViewException::class)
    fun getResizeValueAnimator(
        primaryContainerLayout: RelativeLayout,
        mediaContainer: FrameLayout,
        mediaDimension: Dimensions,
        displaySize: DisplaySize,
        mediaView: View
    ): AnimatorSet {

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): will try build animator according to displaySize=$displaySize" }
        val primaryContainer = widgetBuilderMeta.payload.primaryContainer
            ?: throw CouldNotCreateViewException("primary container not defined")

        // The start size is read from the container's current layout params, so a second resize
        // begins from wherever the previous one left it.
        val initialDimension = Dimensions(
            primaryContainerLayout.layoutParams.width,
            primaryContainerLayout.layoutParams.height
        )

        // Only a WRAP_CONTENT height is replaced by a measured height; any other layout param
        // values are interpolated exactly as stored.
        if (initialDimension.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            initialDimension.height =
                LayoutUtils.getUnspecifiedViewDimension(primaryContainerLayout).height
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): initial view dimension=$initialDimension" }

        val maximumWidth = getFullScreenViewDimension(
            widgetBuilderMeta.viewCreationMeta,
            primaryContainer.style
        )

        // Keeps the media's aspect ratio at the fullscreen width, multiplying before the integer
        // division. Example: 1280x720 media at width 1080 gives 720*1080/1280 = 607. A media width
        // of 0 would throw ArithmeticException.
        maximumWidth.height = mediaDimension.height * maximumWidth.width / mediaDimension.width

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): fullscreen video dimension=$maximumWidth" }

        val minimisedWidth = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            primaryContainer.style
        )

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): minimised video dimension=$minimisedWidth" }

        // Same aspect-ratio rule for the minimised width. Example: 1280x720 media at width 540
        // gives 720*540/1280 = 303.
        minimisedWidth.height = mediaDimension.height * minimisedWidth.width / mediaDimension.width

        // The container target is fetched again from the same helpers instead of reusing the
        // values above, so its height is the helper's own height, not the aspect-ratio height.
        val targetDimension = when (displaySize) {
            DisplaySize.FULLSCREEN -> getFullScreenViewDimension(
                widgetBuilderMeta.viewCreationMeta,
                primaryContainer.style
            )

            DisplaySize.MINIMISED -> getViewDimensionsFromPercentage(
                widgetBuilderMeta.viewCreationMeta.deviceDimensions,
                primaryContainer.style
            )
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): target view dimension=$targetDimension" }

        // Values 0 to 1 only express progress; both update listeners read animatedFraction and
        // scale the real pixel sizes themselves.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                FullscreenUpdateListener(
                    this@ResizeableNudgeBuilder,
                    primaryContainerLayout,
                    mediaContainer,
                    initialDimension,
                    targetDimension,
                    displaySize
                )
            )
        }

        // This second animator changes only the media view's width.
        val mediaControllerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                MinimisedUpdateListener(
                    displaySize,
                    this@ResizeableNudgeBuilder,
                    mediaView,
                    minimisedWidth,
                    maximumWidth
                )
            )
        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag getResizeValueAnimator(): completed" }

        // Duration and interpolator set on the AnimatorSet apply to both children, so the
        // container and media resizes stay in step over 300 ms with ease-in and ease-out.
        return AnimatorSet().apply {
            playTogether(animator, mediaControllerAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300
        }
    }

    /**
     * Exactly one of the two buttons is left visible; a muted start shows audioOffButton.
     */
    fun handleAudioController(isInitialMute: Boolean, audioOffButton: View, audioOnButton: View) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag handleAudioController(): isMute=$isInitialMute" }

        if (isInitialMute) {
            audioOffButton.visibility = VISIBLE
            audioOnButton.visibility = GONE
        } else {
            audioOffButton.visibility = GONE
            audioOnButton.visibility = VISIBLE
        }
    }

    /**
     * Controls the visibility of background image for resizeable In-App for Media.
     *
     * @param containerStyle - primary container style
     * @param imageView - background image
     */
    fun handleBackgroundImageForResizeableNudge(containerStyle: ContainerStyle, imageView: ImageView) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : "  }
        // A minimised nudge starts with the image hidden; for fullscreen the image keeps whatever
        // visibility it already had.
        if (containerStyle.displaySize == DisplaySize.MINIMISED) {
            imageView.visibility = GONE
        }

        // Replaces any earlier listener, so only the most recent image is controlled. The start
        // callback receives the size being left. Growing from minimised passes MINIMISED, which
        // shows the image; minimising passes FULLSCREEN, which hides it.
        onInAppDisplaySizeChangeListener = object : DisplaySizeChangeListener {
            override fun onDisplaySizeChangeStart(currentDisplaySize: DisplaySize) {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeStart(): currentDisplaySize: $currentDisplaySize"  }
                imageView.visibility = if (currentDisplaySize == DisplaySize.MINIMISED) VISIBLE else GONE
            }

            // The end callback receives the size reached. Only reaching minimised hides the image;
            // reaching fullscreen leaves it as the start callback set it.
            override fun onDisplaySizeChangeEnd(currentDisplaySize: DisplaySize) {
                widgetBuilderMeta.sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : onDisplaySizeChangeEnd(): currentDisplaySize: $currentDisplaySize"  }
                if (currentDisplaySize == DisplaySize.MINIMISED) {
                    imageView.visibility = GONE
                }
            }

        }

        widgetBuilderMeta.sdkInstance.logger.log { "$tag handleBackgroundImageForResizeableNudge() : completed"  }
    }

    /**
     * Throws IllegalStateException when the drawable cannot be turned into a bitmap. The button is
     * a 48 dp square with 8 dp padding; for example, densityScale 2.75 gives 132 px with 22 px
     * padding. The gravity places it inside a FrameLayout parent.
     */
    fun getControllerButton(
        @GravityInt layoutGravity: Int,
        @DrawableRes imageRes: Int
    ): ImageView {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getControllerButton() : " }
        val fullscreenBitmap = ViewUtils.generateBitmapFromRes(
            widgetBuilderMeta.sdkInstance,
            widgetBuilderMeta.context,
            imageRes
        ) ?: throw IllegalStateException("getControllerButton() : Couldn't create controller button, imageBitmap is null.")
        val fullscreenView = ImageView(widgetBuilderMeta.context)
        val controllerDimension = (48 * widgetBuilderMeta.densityScale).toInt()
        val controllerButton = Dimensions(controllerDimension, controllerDimension)
        fullscreenView.setImageBitmap(fullscreenBitmap)
        val layoutParams = FrameLayout.LayoutParams(
            controllerButton.width,
            controllerButton.height
        ).apply {
            gravity = layoutGravity
        }

        val padding = (widgetBuilderMeta.densityScale * 8).toInt()
        fullscreenView.setPadding(padding, padding, padding, padding)
        fullscreenView.layoutParams = layoutParams
        // Marks the view clickable so it takes touch events even before a click listener is set.
        fullscreenView.isClickable = true
        widgetBuilderMeta.sdkInstance.logger.log { "$tag getControllerButton() : completed" }
        return fullscreenView
    }

    /**
     * Returns at once if the controller is already visible, so repeated calls neither restart the
     * fade nor post another hide. The fade-in lasts 300 ms with fillAfter, keeping its final
     * state. With autoHide, the controller is hidden 1500 ms later, but only if the activity is
     * still valid then.
     */
    fun showMediaController(controllerView: View, autoHide: Boolean) {
        widgetBuilderMeta.sdkInstance.logger.log { "$tag showMediaController(): " }
        if (controllerView.visibility == VISIBLE) {
            return
        }
        AnimationUtils.loadAnimation(
            widgetBuilderMeta.context, AnimationResources.fade_in
        ).apply {
            duration = 300
            fillAfter = true
            controllerView.animation = this
        }
        controllerView.visibility = VISIBLE
        if (autoHide) {
            // A failure while posting the delayed hide is logged and swallowed, leaving the
            // controller visible.
            try {
                controllerView.postDelayed({
                    if (isActivityValid()) {
                        controllerView.visibility = GONE
                    }
                }, 1500)
            } catch (e: Throwable) {
                widgetBuilderMeta.sdkInstance.logger.log(1, e) { "$tag showMediaController(): " }
            }
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$tag showMediaController(): completed" }
    }

    /**
     * Interpolates linearly between the two sizes. Example: width 300 to 1080 at fraction 0.5
     * gives 300 + 780*0.5 = 690. The view's layout params are cast to FrameLayout.LayoutParams, so
     * a view with any other parent type throws ClassCastException. The method also forces gravity
     * to CENTER on every frame.
     */
    fun updateViewAnimatedDimension(
        view: View,
        originalDimension: Dimensions,
        destinationDimension: Dimensions,
        animatedValue: Float
    ) {
        val currentWidth =
            (originalDimension.width + (destinationDimension.width - originalDimension.width) * animatedValue).toInt()
        val currentHeight =
            (originalDimension.height + (destinationDimension.height - originalDimension.height) * animatedValue).toInt()
        widgetBuilderMeta.sdkInstance.logger.log { "$tag updateViewAnimatedDimension(): currentWidth= $currentWidth currentHeight=$currentHeight" }
        val viewLayoutParams = view.layoutParams as FrameLayout.LayoutParams
        viewLayoutParams.apply {
            gravity = Gravity.CENTER
            width = currentWidth
            height = currentHeight
        }
        // Reassigning the layout params is what makes the view re-layout with the new size.
        view.layoutParams = viewLayoutParams
    }

    /**
     * Throws CouldNotCreateViewException when the primary container style has no displaySize.
     */
    fun getDisplaySize(): DisplaySize {
        val containerStyle = getPrimaryContainerStyle()
        return containerStyle.displaySize
            ?: throw CouldNotCreateViewException("'displaySize' is not defined for primary container.")
    }

    fun getPrimaryContainerStyle(): ContainerStyle {
        // An unchecked cast: a style of any other type throws ClassCastException.
        return widgetBuilderMeta.payload.primaryContainer.style as ContainerStyle
    }

    /**
     * Finishes a grow-to-fullscreen transition; it is attached to a single set and removes itself
     * when that set ends.
     */
    private class FullscreenAnimatorListener(
        private val resizeableNudgeBuilder: ResizeableNudgeBuilder,
        private val primaryContainerLayout: RelativeLayout,
        private val mediaContainer: FrameLayout,
        private val fullscreenView: ImageView,
        private val minimiseView: ImageView,
        private val animatorSet: AnimatorSet,
        private val mediaView: View
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Reports MINIMISED, the size being left, as the handler for the background image
            // expects.
            resizeableNudgeBuilder.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeStart(
                DisplaySize.MINIMISED
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            val layoutParams =
                primaryContainerLayout.layoutParams as FrameLayout.LayoutParams
            // Or-ing in TOP keeps the existing horizontal gravity bits, while MATCH_PARENT
            // replaces the fixed pixel height reached by the animation, so the container follows
            // its parent's height afterwards.
            layoutParams.gravity = layoutParams.gravity or Gravity.TOP
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            primaryContainerLayout.layoutParams = layoutParams
            val mediaConParams =
                (mediaContainer.parent as View).layoutParams
            // The media container's parent gets the same treatment, since FullscreenUpdateListener
            // had given it a fixed height during the animation.
            mediaConParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            (mediaContainer.parent as View).layoutParams = mediaConParams
            fullscreenView.visibility = GONE
            minimiseView.visibility = VISIBLE
            animatorSet.removeListener(this)
            resizeableNudgeBuilder.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeEnd(
                DisplaySize.FULLSCREEN
            )
            // Re-centres the media view after the container's final layout change.
            val mediaViewCurrentLayoutParams = mediaView.layoutParams as FrameLayout.LayoutParams
            mediaViewCurrentLayoutParams.gravity = Gravity.CENTER
            mediaView.layoutParams = mediaViewCurrentLayoutParams
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Finishes a shrink-to-minimised transition. The container keeps the fixed pixel size the
     * animation ended at, and this listener makes no change to the media container's parent.
     */
    private class MinimisedAnimatorListener(
        private val resizeableNudgeBuilder: ResizeableNudgeBuilder,
        private val primaryContainerLayout: RelativeLayout,
        private val fullscreenView: ImageView,
        private val minimiseView: ImageView,
        private val animatorSet: AnimatorSet,
        private val mediaView: View
    ) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Before shrinking, re-applies the layout gravity for the payload's position to the
            // container's params.
            ViewUtils.setLayoutGravity(
                resizeableNudgeBuilder.widgetBuilderMeta.sdkInstance,
                primaryContainerLayout.layoutParams as FrameLayout.LayoutParams,
                resizeableNudgeBuilder.widgetBuilderMeta.payload.position
            )
            // Reports FULLSCREEN, the size being left, which hides the background image for the
            // whole shrink.
            resizeableNudgeBuilder.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeStart(
                DisplaySize.FULLSCREEN
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            fullscreenView.visibility = VISIBLE
            minimiseView.visibility = GONE
            animatorSet.removeListener(this)
            resizeableNudgeBuilder.onInAppDisplaySizeChangeListener?.onDisplaySizeChangeEnd(
                DisplaySize.MINIMISED
            )

            val mediaViewCurrentLayoutParams = mediaView.layoutParams as FrameLayout.LayoutParams
            mediaViewCurrentLayoutParams.gravity = Gravity.CENTER
            mediaView.layoutParams = mediaViewCurrentLayoutParams
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Handles both directions and changes only the media view's width, leaving its height to
     * whatever its layout params hold. Unlike the container listener, it does not check
     * isActivityValid.
     */
    private class MinimisedUpdateListener(
        private val targetDisplaySize: DisplaySize,
        private val resizeableNudgeBuilder: ResizeableNudgeBuilder,
        private val mediaView: View,
        private val minimisedWidth: Dimensions,
        private val maximumWidth: Dimensions
    ) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            val mediaViewCurrentLayoutParams = mediaView.layoutParams as FrameLayout.LayoutParams
            mediaViewCurrentLayoutParams.gravity = Gravity.CENTER

            if (targetDisplaySize == DisplaySize.MINIMISED) {
                // Shrinks from the fullscreen width toward the minimised width. Example: 1080 to
                // 540 at fraction 0.25 gives 1080 + 0.25*(-540) = 945.
                val newWidth =
                    maximumWidth.width + valueAnimator.animatedFraction * (minimisedWidth.width - maximumWidth.width)
                mediaViewCurrentLayoutParams.width = newWidth.toInt()
            } else {
                // Grows from the minimised width toward the fullscreen width.
                val newWidth =
                    minimisedWidth.width + valueAnimator.animatedFraction * (maximumWidth.width - minimisedWidth.width)
                mediaViewCurrentLayoutParams.width = newWidth.toInt()
            }

            mediaView.layoutParams = mediaViewCurrentLayoutParams
        }
    }

    /**
     * Handles both directions and resizes the primary container on every frame while the activity
     * is valid.
     */
    private class FullscreenUpdateListener(
        private val resizeableNudgeBuilder: ResizeableNudgeBuilder,
        private val primaryContainerLayout: RelativeLayout,
        private val mediaContainer: FrameLayout,
        private val initialDimension: Dimensions,
        private val targetDimension: Dimensions,
        private val targetDisplaySize: DisplaySize
    ) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            if (resizeableNudgeBuilder.isActivityValid()) {
                resizeableNudgeBuilder.updateViewAnimatedDimension(
                    primaryContainerLayout,
                    initialDimension,
                    targetDimension,
                    valueAnimator.animatedFraction
                )

                // Only when growing is the media container's parent resized too, using the
                // container's own start and target sizes so both expand together.
                if (targetDisplaySize == DisplaySize.FULLSCREEN) {
                    resizeableNudgeBuilder.updateViewAnimatedDimension(
                        mediaContainer.parent as View,
                        initialDimension,
                        targetDimension,
                        valueAnimator.animatedFraction
                    )
                }
            }
        }
    }
}
