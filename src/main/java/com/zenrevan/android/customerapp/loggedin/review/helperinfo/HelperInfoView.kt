/*
 * Binds a HelperInfoState to the helper-info screen: optional fare text, a spanned title, a
 * vertical item list, a consent row and a proceed button whose label and enabled state come from
 * the state. Setup in onFinishInflate attaches the instrumentation layouts and creates the list
 * adapter. That setup has to come before any render, because render uses the lateinit adapter.
 * Consent checkbox changes and proceed taps are exposed as flows.
 */
package com.zenrevan.android.customerapp.loggedin.review.helperinfo

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrevan.android.customerapp.ResourceIds.Id
import com.zenrevan.android.customerapp.instrumentation.view.InstrumentedView
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import `in`.porter.customerapp.shared.loggedin.review.helperinfo.view.HelperInfoState
import `in`.porter.customerapp.shared.loggedin.review.helperinfo.view.HelperInfoUi
import app.ui.checkbox.checkedChanges
import `in`.porter.kmputils.commons.ui.text.applyTo
import `in`.porter.kmputils.commons.ui.view.clicks
import `in`.porter.kmputils.commons.ui.view.setShown
import kotlinx.coroutines.flow.Flow

class HelperInfoView : InstrumentedView, HelperInfoUi {
  /**
   * Assigned in onFinishInflate; calling render before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var infoListAdapter: InfoListAdapter
  private var currentState: HelperInfoState? = null

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(context, attrs, defStyle)

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Hands the content and root layouts to the InstrumentedView base before instrumentation is
    // turned off.
    bindViews(findViewById<LinearLayout>(Id.contentLyt), findViewById<CoordinatorLayout>(Id.rootLyt))
    setInstrumented(false)
    // Starts from an empty mutable list; the items arrive later through setItems in render.
    infoListAdapter = InfoListAdapter(context, mutableListOf())
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    findViewById<RecyclerView>(Id.helperInfoRecyclerView).apply {
      layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
      adapter = infoListAdapter
      // Turning nested scrolling off keeps the list from running its own nested scroll inside the
      // parent.
      isNestedScrollingEnabled = false
    }
  }

  override fun render(vm: HelperInfoState) {
    updateFare(vm.fare)
    updateTitle(vm.title)
    if (vm.items != currentState?.items) {
      infoListAdapter.setItems(vm.items)
    }
    updateConsent(vm.consent)
    findViewById<PorterBoldButton>(Id.proceedBtn).text = vm.proceedText
    findViewById<PorterBoldButton>(Id.proceedBtn).isEnabled = vm.proceedEnabled
  }

  private fun updateFare(fare: HelperInfoState.TelteTia?) {
    when (fare) {
      // INVISIBLE rather than GONE keeps the fare line's space reserved, so showing or hiding it
      // does not reflow the screen.
      null -> findViewById<PorterRegularTextView>(Id.fareUpdatedTxt).visibility = View.INVISIBLE
      else -> {
        findViewById<PorterRegularTextView>(Id.fareUpdatedTxt).visibility = View.VISIBLE
        findViewById<PorterRegularTextView>(Id.fareUpdatedTxt).text = SpannableStringBuilder(fare.text).also {
          // The base spans and then the highlight spans go onto the same builder, so the
          // highlights are layered after the base styling.
          it.applyTo(fare.spans)
          it.applyTo(fare.highlightSpans)
        }
      }
    }
  }

  private fun updateTitle(title: HelperInfoState.Title) {
    findViewById<PorterRegularTextView>(Id.helperInfoTitleTxt).text = SpannableStringBuilder(title.text).also {
      it.applyTo(title.spans)
    }
  }

  private fun updateConsent(consent: HelperInfoState.Consent) {
    findViewById<PorterRegularTextView>(Id.consentTxt).text = consent.text
    // The consent text is plain, and the whole consent row's visibility follows consent.visible
    // through setShown.
    findViewById<LinearLayout>(Id.consentLyt).setShown(consent.visible)
  }

  /**
   * The checkbox and button are found anew on each call, so these flows need onFinishInflate to
   * have run.
   */
  override fun consentChecks(): Flow<Boolean> = findViewById<AppCompatCheckBox>(Id.consentCB).checkedChanges()
  override fun proceedClicks(): Flow<Unit> = findViewById<PorterBoldButton>(Id.proceedBtn).clicks()
}
