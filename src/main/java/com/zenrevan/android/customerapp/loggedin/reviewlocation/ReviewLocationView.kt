/*
 * Hosts the review-location screen as a FrameLayout that exposes back-button taps and sizes the
 * map area against a bottom sheet. onFinishInflate turns the back button's clicks into
 * backBtnClicks, so that property throws if read before inflation finishes. setMapPortion defers
 * the map container's resize to the main thread. destroy cancels the Main-dispatcher scope that
 * also serves as this view's coroutine context.
 */
package com.zenrevan.android.customerapp.loggedin.reviewlocation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.ResourceIds.Id
import `in`.porter.customerapp.shared.loggedin.review.location.FarePackage
import app.insets.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class ReviewLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    ReviewLocationScreen,
    CoroutineScope {

    override lateinit var backBtnClicks: Flow<Unit>
        private set

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onFinishInflate() {
        super.onFinishInflate()
        val backButton: View = findViewById(Id.backButton)
        backBtnClicks = backButton.clicks()
    }

    override fun setMapPortion(sheetTop: Int) {
        // The resize is posted rather than run inline, so height is read when the runnable
        // executes. For example, a height of 1600, a sheetTop of 1000 and a 40px dimension give a
        // map height of 640.
        AndroidSchedulers.mainThread()
            .scheduleDirect(Runnable {
                // Map area extends below the sheet's top by a fixed portion
                val mapHeight = height - sheetTop + resources.getDimensionPixelSize(R.dimen.map_portion_under_bottom_sheet)
                findViewById<FrameLayout>(Id.reviewMapContainer).apply {
                    val view = findViewById<FrameLayout>(Id.reviewMapContainer)
                    view.updateLayoutParams {
                        height = mapHeight
                    }
                }
            })
    }

    override fun destroy() {
        // After this, coroutines launched in this view are cancelled, and new launches in it do
        // not run.
        scope.cancel()
    }

    override fun render(vm: FarePackage) {

    }
}
