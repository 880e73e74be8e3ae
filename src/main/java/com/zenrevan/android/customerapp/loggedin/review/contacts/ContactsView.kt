/*
 * A view for choosing a contact: it renders ContactsVM models from a stream and exposes back,
 * done, query-text and contact-selection input as click streams. bind observes models on the main
 * thread, scoped to the given lifecycle provider, and hands each one to render. The first render
 * attaches the layout manager and adapter. Later renders push contacts or the selected id to the
 * adapter only when they differ from the last model. The adapter is created in onFinishInflate, so
 * inflation must finish before bind or selectedIds is used.
 */
package com.zenrevan.android.customerapp.loggedin.review.contacts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.common.stream.ClickStream
import com.zenrevan.android.customerapp.common.stream.ViewModelStream
import com.zenrevan.android.customerapp.common.stream.toClickStream
import com.zenrevan.android.customerapp.common.view.ViewUtils
import com.zenrevan.android.customerapp.streams.ClickStreams
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

class ContactsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ContactsViewContract {

  @BindView(R.id.contacts_queryET) lateinit var queryET: PorterRegularEditText
  @BindView(R.id.contacts_recyclerView) lateinit var recyclerView: RecyclerView
  @BindView(R.id.contacts_backBtn) lateinit var backBtn: AppCompatImageView
  @BindView(R.id.contacts_titleTxt) lateinit var titleTxt: PorterSemiBoldTextView
  @BindView(R.id.contacts_doneBtn) lateinit var doneBtn: PorterSemiBoldButton

  /**
   * Created empty in onFinishInflate and filled later through replaceItems; because it is
   * lateinit, using it before inflation finishes throws.
   */
  private lateinit var itemsAdapter: ContactsAdapter
  /**
   * The last rendered model. Null means nothing has been rendered yet, which triggers the one-time
   * setup and is the baseline for the change checks.
   */
  private var viewModel: ContactsVM? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)

    itemsAdapter = ContactsAdapter(context, mutableListOf())
  }

  override fun bind(
    vmStream: ViewModelStream<ContactsVM>,
    scopeProvider: LifecycleScopeProvider<com.uber.rib.core.lifecycle.InteractorEvent>
  ) {
    // Observing on the main thread keeps view updates on the UI thread, and the scoper ends the
    // subscription with the given lifecycle.
    vmStream
      .observeOn(mainThread())
      .to(ObservableScoper<ContactsVM>(scopeProvider))
      .subscribe(::render)
  }

  // Only the parts that changed since the previous model are pushed to the adapter.
  private fun render(viewModel: ContactsVM) {
    if (this.viewModel == null) {
      setupViews()
    }
    titleTxt.text = viewModel.title
    // The done button is visible only while some contact is selected.
    ViewUtils.setVisible(doneBtn, viewModel.selectedId != null)
    if (viewModel.contacts != this.viewModel?.contacts) {
      updateContacts(viewModel.contacts)
    }
    // On the first render with a null selectedId this check is false, so filterBy is not called
    // and the adapter keeps its own default.
    if (viewModel.selectedId != this.viewModel?.selectedId) {
      filterBy(viewModel.selectedId)
    }

    // Stored last so that both checks above compare against the previous model.
    this.viewModel = viewModel
  }

  private fun updateContacts(contacts: List<ContactItem>) {
    itemsAdapter.replaceItems(contacts)
  }

  private fun filterBy(filter: String?) {
    itemsAdapter.setSelfId(filter)
  }

  private fun setupViews() {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = itemsAdapter
  }

  override fun backClicks(): ClickStream<Any> {
    return ClickStreams.clicks(backBtn)
  }

  override fun queryChanges(): ClickStream<String> {
    return ClickStreams.textChanges(queryET)
  }

  override fun doneClicks(): ClickStream<Any> {
    return ClickStreams.clicks(doneBtn)
  }

  /**
   * The listener is set only when something subscribes, so selections made before that are not
   * emitted.
   */
  override fun selectedIds(): ClickStream<String> = Observable.create<String> { emitter ->
    itemsAdapter.setContactSelectListener(object : ContactSelectListener {
      override fun onContactSelected(selectedId: String) {
        emitter.onNext(selectedId)
      }
    })
  }.toClickStream()
}
