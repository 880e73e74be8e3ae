/*
 * Provides the rename-place bottom sheet and acts as its interactor's presenter. onFinishInflate
 * builds the semi-bold span and sets up the sheet, so it must finish before any view model is
 * rendered. bindViewModels feeds each view model into render on the main thread, for as long as
 * the interactor scope allows. render shows the place-name message with a bold range and turns the
 * rename button on or off. The interactor reads text changes, rename clicks and dismissal from the
 * streams this view returns, and pushes a starting name through setPlaceName.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.renameplace

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenrevan.android.customerapp.ResourceIds
import com.zenrevan.android.customerapp.common.streams.ClickStream
import com.zenrevan.android.customerapp.common.streams.DismissStream
import com.zenrevan.android.customerapp.common.streams.ViewModelStream
import com.zenrevan.android.customerapp.common.views.ViewUtils
import com.zenrevan.android.customerapp.instrumentation.PorterSemiBoldTypefaceSpan
import com.zenrevan.android.customerapp.instrumentation.view.InstrumentedView
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.zenrevan.android.customerapp.viewevents.ClickStreams
import com.uber.rib.core.lifecycle.InteractorEvent
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import io.reactivex.android.schedulers.AndroidSchedulers

class RenamePlaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InstrumentedView(context, attrs, defStyle), RenamePlaceInteractor.Presenter {
    /**
     * This is lateinit, so a render call before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var porterSemiBoldTypefaceSpan: TypefaceSpan
    override fun onFinishInflate() {
        super.onFinishInflate()
        porterSemiBoldTypefaceSpan = PorterSemiBoldTypefaceSpan(context)
        setupBottomSheet(
            findViewById<LinearLayout>(ResourceIds.Id.renamePlaceBottomSheetLyt),
            findViewById<CoordinatorLayout>(ResourceIds.Id.renamePlaceRootLyt)
        )
    }

    override fun bindViewModels(
        vmStream: ViewModelStream<RenamePlaceVM>,
        scopeProvider: LifecycleScopeProvider<InteractorEvent>
    ) {
        // render touches views, so it must run on the main thread; the scoper disposes the
        // subscription when the provided lifecycle scope ends.
        vmStream
            .observeOn(AndroidSchedulers.mainThread())
            .to(
                ObservableScoper<RenamePlaceVM>(scopeProvider)
            )
            .subscribe(::render)
    }

    private fun render(viewModel: RenamePlaceVM) {
        val placeNameExistsText = findViewById<PorterRegularTextView>(ResourceIds.Id.placeNameExistsText)
        // Bolds characters from textPos, inclusive, to textPos2, exclusive. For example, "Home
        // exists" with 0 and 4 bolds "Home". Positions outside the sentence make setSpan throw.
        val spannableString = SpannableString(viewModel.placeNameTxt.fullSentence).apply {
            setSpan(porterSemiBoldTypefaceSpan, viewModel.placeNameTxt.textPos, viewModel.placeNameTxt.textPos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        placeNameExistsText.text = spannableString
        val button = findViewById<PorterSemiBoldButton>(ResourceIds.Id.renameButton)
        button.isEnabled = viewModel.isEnabled
    }

    override fun setPlaceName(placeName: String) {
        // This is posted to the main thread so callers on other threads can use it. After setting
        // the text, it focuses the field and puts the cursor at the end.
        AndroidSchedulers.mainThread().scheduleDirect(Runnable {
            ViewUtils.updateText(findViewById<PorterRegularEditText>(ResourceIds.Id.placeNameET), placeName)
            findViewById<PorterRegularEditText>(ResourceIds.Id.placeNameET).requestFocus()
            findViewById<PorterRegularEditText>(ResourceIds.Id.placeNameET).setSelection(placeName.length)
        })
    }

    /**
     * Each call wraps the same edit text in a new stream of its text changes.
     */
    override fun placeNameStream(): ClickStream<String> {
        return ClickStreams.textChanges(findViewById<PorterRegularEditText>(ResourceIds.Id.placeNameET))
    }

    override fun renameClickStream(): ClickStream<Any> {
        val paramView = findViewById<PorterSemiBoldButton>(ResourceIds.Id.renameButton)
        return ClickStreams.clicks(paramView)
    }

    override fun dismissStream(): DismissStream {
        return dismiss
    }
}
