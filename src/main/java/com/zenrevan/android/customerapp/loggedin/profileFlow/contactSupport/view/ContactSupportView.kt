/*
 * Shows the contact-support screen. The title, the subtitle and a general call/mail card are
 * filled from a ContactSupportVM, and the per-service support entries go into a vertical
 * RecyclerView. The view also serves as ContactSupportPresenter, exposing back, call and mail taps
 * with attributes and service taps as an Int flow. The list is configured once, after inflation.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action2.ActionWithAttributes
import app.insets.clicksWithAttributes
import app.recycler.BaseFrameLayout
import app.resources.DrawableIds
import app.ui.binding2.ContactSupportBinding
import contact.support.ContactSupportPresenter
import contact.support.ContactSupportVM
import contact.support.GeneralSupportInfoVM
import kotlinx.coroutines.flow.Flow
import service.list.ServiceListAdapter

class ContactSupportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<ContactSupportBinding>(context, attrs, defStyle, ContactSupportViewBinder),
    ContactSupportPresenter {

    /**
     * Created with the view, so didTapService can return its click stream before the list is
     * configured or rendered.
     */
    private val adapter: ServiceListAdapter = ServiceListAdapter(context)

    override fun render(vm: ContactSupportVM) {
        binding.toolbarContactSupport.title.setText(vm.title)
        binding.subtitleTV.setText(vm.subtitle)
        // Each render replaces the list contents with the service entries of the new VM.
        adapter.updateItems(vm.supportInfoVM.serviceSupportInfoVM)
        setGeneralSupportInfo(vm.supportInfoVM.generalSupportInfoVM)
    }

    private fun setGeneralSupportInfo(generalSupportInfoVM: GeneralSupportInfoVM) {
        val callMailCard = binding.generalSupportInfo
        callMailCard.titleText.setText(generalSupportInfoVM.title)
        callMailCard.subtitleText.setText(generalSupportInfoVM.subtitle)
    }

    override fun didTapBack(): ActionWithAttributes<Unit> {
        return binding.toolbarContactSupport.backButton.clicksWithAttributes()
    }

    override fun didTapCallUs(): ActionWithAttributes<Unit> {
        return binding.generalSupportInfo.callIcon.clicksWithAttributes()
    }

    override fun didTapMailUs(): ActionWithAttributes<Unit> {
        return binding.generalSupportInfo.mailIcon.clicksWithAttributes()
    }

    /**
     * These are the Int values that the adapter emits when a root item is tapped.
     */
    override fun didTapService(): Flow<Int> {
        return adapter.rootItemClickStream
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.serviceInfoRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        val itemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // If this drawable is not found, the divider keeps its default drawable.
        val dividerDrawable = ContextCompat.getDrawable(context, DrawableIds.list_divider_white_21_dp)
        dividerDrawable?.let {
            itemDecoration.setDrawable(it)
        }
        binding.serviceInfoRecyclerView.addItemDecoration(itemDecoration)
        // This spacing is added on top of the divider. For positions 0, 1 and 2 the top offsets
        // are 0, 21 and 21 pixels.
        binding.serviceInfoRecyclerView.addItemDecoration(TopSpacingDecoration(21))
        binding.serviceInfoRecyclerView.adapter = adapter
    }

    /**
     * Pushes every item except the first down by spacing pixels, so the list starts flush at the
     * top.
     */
    private inner class TopSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = spacing
            }
        }
    }
}
