/*
 * Shows the splash screen: a Lottie animation, loaded either from the bundled raw resource or from
 * a JSON file on disk, plus an optional message. initSplashAnimation parses the composition
 * synchronously on the calling thread, then applies it and starts playback on the main dispatcher.
 * Animator events are pushed into a shared flow that onAnimationUpdates exposes.
 */
package com.zenrevan.android.customerapp.root.splash

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.animation2.EventType2
import app.animation2.AnimationEventForwarder
import app.recycler.BaseFrameLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import app.ui.binding2.SplashBinding
import app.coroutines.DispatcherProvider
import java.io.BufferedInputStream
import java.io.FileInputStream
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.resources.AnimationResourceIds
import app.splash3.SplashAnimationView
import app.splash3.SplashVM

@Suppress("TooManyFunctions")
class SplashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<SplashBinding>(context, attrs, defStyle, SplashBinding::bind), SplashAnimationView {

    /**
     * No replay, so late collectors miss earlier events; the large extra buffer keeps emits from
     * waiting on slow collectors.
     */
    private val animationUpdates: MutableSharedFlow<EventType2> = MutableSharedFlow(
        extraBufferCapacity = Integer.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun render(splashVM: SplashVM) {
        val message = splashVM.message
        binding.splashMessage.text = message
        // Only null hides the message; an empty string stays visible.
        binding.splashMessage.visibility = if (message != null) View.VISIBLE else View.GONE
    }

    private fun setLottieCompositionToAnimationView(lottieCompositionValue: LottieComposition) {
        binding.animationView.apply {
            setComposition(lottieCompositionValue)
            addAnimatorListener(AnimationEventForwarder(animationUpdates))
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    override fun initSplashAnimation(filePath: String, fileName: String) {
        // Any other path is opened as a file, with fileName passed to Lottie as the cache key.
        val lottieResult = if (filePath == GENERIC_SPLASH_FILE_PATH) {
            LottieCompositionFactory.fromRawResSync(
                context,
                AnimationResourceIds.generic_splash
            )
        } else {
            // use closes the stream even if parsing throws; a missing file throws
            // FileNotFoundException here.
            BufferedInputStream(FileInputStream(filePath), 1024).use {
                LottieCompositionFactory.fromJsonInputStreamSync(it, fileName)
            }
        }
        // A failed parse leaves value null and is rethrown as IllegalStateException instead of
        // showing a blank view.
        lottieResult.value?.let {
            launch(DispatcherProvider.mainDispatcher) {
                setLottieCompositionToAnimationView(it)
            }
        } ?: throw IllegalStateException("Lottie Composition failed LottieResult: $lottieResult")
    }

    override fun onAnimationUpdates(): Flow<EventType2> {
        return animationUpdates.asSharedFlow()
    }

    companion object {
        // Path marking the bundled animation instead of a downloaded file
        private const val GENERIC_SPLASH_FILE_PATH = "raw/generic_splash.json"
    }
}
