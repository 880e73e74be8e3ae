/*
 * Renders the add-favourite bottom sheet and exposes its widgets as click and text-change streams
 * through AddFavouriteInteractor.AddFavouriteContract. A view-model stream handed to bindVm is
 * rendered on the main thread, updating button selection, the nickname highlight, field errors and
 * the address label. setContactDetails writes contact values into the two contact fields from any
 * thread by posting to the main thread. Widgets are looked up with findViewById on every call, so
 * these methods only work once inflation has finished.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.addfavourite

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.textfield.TextInputLayout
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.streams.ClickStream
import com.zenrevan.android.customerapp.common.streams.DismissStream
import com.zenrevan.android.customerapp.common.streams.ViewModelStream
import com.zenrevan.android.customerapp.common.views.setHighlighted
import com.zenrevan.android.customerapp.common.views.updateText
import com.zenrevan.android.customerapp.events.ClickStreamFactory
import com.zenrevan.android.customerapp.instrumentation.views.InstrumentedView
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.uber.rib.core.lifecycle.InteractorEvent
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import io.reactivex.android.schedulers.AndroidSchedulers

class AddFavouriteView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  InstrumentedView(context, attrs, defStyle),
  AddFavouriteInteractor.AddFavouriteContract {
  /**
   * After inflation, this attaches the sheet layout to its coordinator root and runs
   * validateInputs once. It then reruns validateInputs whenever any of the three text fields gains
   * or loses focus; the listeners ignore both lambda arguments.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    setupBottomSheet(
      findViewById<LinearLayout>(R.id.addFavouriteBottomSheetLyt),
      findViewById<CoordinatorLayout>(R.id.addFavouriteRootLyt)
    )
    validateInputs()
    findViewById<PorterRegularEditText>(R.id.nickNameET).onFocusChangeListener =
      View.OnFocusChangeListener { view, hasFocus -> validateInputs() }
    findViewById<PorterRegularEditText>(R.id.contactNumberET).onFocusChangeListener =
      View.OnFocusChangeListener { view, hasFocus -> validateInputs() }
    findViewById<PorterRegularEditText>(R.id.contactNameET).onFocusChangeListener =
      View.OnFocusChangeListener { view, hasFocus -> validateInputs() }
  }

  override fun bindVm(
    vmStream: ViewModelStream<AddFavouriteVM>,
    scopeProvider: LifecycleScopeProvider<InteractorEvent>
  ) {
    // observeOn moves rendering onto the main thread, since view properties must be changed there.
    // ObservableScoper ties the subscription to scopeProvider, so it is disposed when that
    // lifecycle ends and renders stop reaching the view.
    vmStream
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper<AddFavouriteVM>(scopeProvider))
      .subscribe(::render)
  }

  /**
   * Applies one view-model snapshot in full, overwriting every button, error and label each time
   * rather than comparing against the previous state.
   */
  private fun render(vm: AddFavouriteVM) {
    findViewById<PorterRegularButton>(R.id.shopButton).isSelected = vm.shopSelected()
    findViewById<PorterRegularButton>(R.id.warehouseButton).isSelected = vm.warehouseSelected()
    findViewById<PorterRegularButton>(R.id.othersButton).isSelected = vm.othersSelected()
    // Only the nickname field gets a highlight state; the two contact fields show errors alone.
    setHighlighted(findViewById<TextInputLayout>(R.id.nickNameLyt), vm.nicknameHighlighted())
    findViewById<PorterRegularEditText>(R.id.nickNameET).setError(vm.nicknameError())
    findViewById<PorterRegularEditText>(R.id.contactNumberET).setError(vm.contactNumberError())
    findViewById<PorterRegularEditText>(R.id.contactNameET).setError(vm.contactNameError())

    findViewById<PorterRegularTextView>(R.id.addressTV).text = vm.address()
  }

  /**
   * Each of these looks its widget up anew when called, so call them only after onFinishInflate,
   * or findViewById finds nothing to attach to.
   */
  override fun shopClicks(): ClickStream<Any> = ClickStreamFactory.clicks(findViewById(R.id.shopButton))

  override fun warehouseClicks(): ClickStream<Any> = ClickStreamFactory.clicks(findViewById(R.id.warehouseButton))

  override fun othersClicks(): ClickStream<Any> = ClickStreamFactory.clicks(findViewById(R.id.othersButton))

  /**
   * Each input reports its text changes as its own string stream, so the consumer can validate the
   * nickname, number and name separately.
   */
  override fun nickNameChanges(): ClickStream<String> =
    ClickStreamFactory.textChanges(findViewById(R.id.nickNameET))

  override fun contactNumberChanges(): ClickStream<String> =
    ClickStreamFactory.textChanges(findViewById(R.id.contactNumberET))

  override fun contactNameChanges(): ClickStream<String> =
    ClickStreamFactory.textChanges(findViewById(R.id.contactNameET))

  override fun contactClicks(): ClickStream<Any> =
    ClickStreamFactory.clicks(findViewById(R.id.contactBtn))

  /**
   * Posting to the main thread lets callers on background threads fill the fields. The update runs
   * later, so it has not happened yet when this method returns.
   */
  override fun setContactDetails(contactNumber: String, contactName: String) {
    // Fill the contact fields on the main thread
    AndroidSchedulers.mainThread().scheduleDirect {
      updateText(findViewById<PorterRegularEditText>(R.id.contactNumberET), contactNumber)
      updateText(findViewById<PorterRegularEditText>(R.id.contactNameET), contactName)
    }
  }

  /**
   * The view does no validation before emitting save clicks; any checks happen wherever this
   * stream is consumed.
   */
  override fun saveClicks(): ClickStream<Any> =
    ClickStreamFactory.clicks(findViewById(R.id.saveAddressButton))

  /**
   * Unlike the click streams above, this returns the existing dismiss property instead of building
   * a stream on each call.
   */
  override fun dismissEvents(): DismissStream = dismiss
}
