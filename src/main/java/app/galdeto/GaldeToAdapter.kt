/*
 * Shows a list of labour services in two row layouts: selectable enabled rows and plain disabled
 * rows. The layout is chosen by the item's subtype, and any other subtype fails with
 * IllegalArgumentException. Enabled rows send the tapped service's uuid through the base adapter's
 * click channel. They list their service infos only while selected, and signal scrolling of that
 * inner list on scrollStream.
 */
package app.galdeto

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.loader.vas.GaldeToVM.LabourServiceVM
import app.recycler.BaseListAdapter
import app.ui.binding2.DisabledLoaderServiceItemBinding
import app.ui.binding2.LoaderServiceEnabledItemBinding
import app.ui.binding2.ServiceInfoBinding
import app.ui.text.load
import app.ui.text.setVisibility
import app.ui.text.visibility
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class GaldeToAdapter(
    context: Context,
) : BaseListAdapter<LabourServiceVM, String>(context) {

  companion object {
    private const val ENABLED_SERVICE_ITEM = 0
    private const val DISABLED_SERVICE_ITEM = 1
  }

  /**
   * With one extra buffer slot and DROP_LATEST, tryEmit never suspends, and any scroll events that
   * arrive while one signal is still unconsumed are dropped.
   */
  val scrollStream = MutableSharedFlow<Unit>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_LATEST,
  )

  override fun getViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): BindingViewHolder<LabourServiceVM> = when (viewType) {
    // Values 0 and 1 come from getItemViewType, so the else branch is reached only by an unknown
    // view type.
    ENABLED_SERVICE_ITEM -> {
      val binding = LoaderServiceEnabledItemBinding.inflate(inflater, parent, false)
      EnabledItemViewHolder(binding)
    }
    DISABLED_SERVICE_ITEM -> {
      val binding = DisabledLoaderServiceItemBinding.inflate(inflater, parent, false)
      DisabledItemViewHolder(binding)
    }
    else -> throw IllegalArgumentException(
      "Unhandled viewType: $viewType",
    )
  }

  override fun getItemViewType(position: Int): Int {
    // Any subtype other than the two handled ones throws here instead of being drawn in a wrong
    // layout.
    return when (items[position]) {
      is LabourServiceVM.EnabledLabourServiceVM -> ENABLED_SERVICE_ITEM
      is LabourServiceVM.DisabledLabourServiceVM -> DISABLED_SERVICE_ITEM
      else -> throw IllegalArgumentException(
        "Unhandled type: ${items[position].javaClass.canonicalName}",
      )
    }
  }

  inner class EnabledItemViewHolder(
    private val binding: LoaderServiceEnabledItemBinding,
  ) : BindingViewHolder<LabourServiceVM>(binding) {

    /**
     * True only while bind sets the radio button, so that setting it in code is not reported as a
     * user selection.
     */
    private var isBinding = false

    init {
      binding.serviceRadioButton.setOnCheckedChangeListener { _, _ -> if (!isBinding) onItemSelected() }
      binding.root.setOnClickListener { onItemSelected() }
      // Fires on every scroll change of the inner info list, and the overflow setting above
      // collapses these into a single signal.
      binding.serviceInfosScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
        scrollStream.tryEmit(Unit)
      }
    }

    /**
     * Reports the bound service's uuid on the adapter's item click stream.
     */
    private fun onItemSelected() {
      val position = bindingAdapterPosition
      // NO_POSITION happens while the holder is being removed or a layout is pending, and indexing
      // items with it would crash.
      if (position == RecyclerView.NO_POSITION) return
      // The cast holds because this holder is only created for the enabled view type.
      rootItemClickChannel.tryEmit((items[position] as LabourServiceVM.EnabledLabourServiceVM).uuid)
    }

    override fun bind(item: LabourServiceVM) {
      val vm = item as LabourServiceVM.EnabledLabourServiceVM

      with(binding) {
        isBinding = true
        serviceRadioButton.isChecked = vm.isSelected
        isBinding = false
        serviceTitle.text = vm.title
        serviceSubTitle.text = vm.subtitle
        serviceCharge.text = vm.loaderCharge

        serviceInfosContainer.visibility(vm.isSelected)
        val infos = vm.serviceInfoVMs

        // Holders are recycled, so the rows of the previously bound item must be cleared, or they
        // would pile up. The rows are rebuilt even when the container is hidden.
        serviceInfosContainer.removeAllViews()
        infos.forEach {
          val childBinding = ServiceInfoBinding.inflate(inflater, serviceInfosContainer, false)
          with(childBinding) {
            serviceInfoIcon.load(it.imageUrl)
            serviceInfoIndex.text = it.index
            serviceInfoCaption.text = it.caption
          }
          serviceInfosContainer.addView(childBinding.root)
        }

        serviceDivider.setVisibility(vm.showBottomDivider)
      }
    }
  }

  inner class DisabledItemViewHolder(
    private val binding: DisabledLoaderServiceItemBinding,
  ) : BindingViewHolder<LabourServiceVM>(binding) {

    /**
     * Disabled rows set no listeners, so they can never be selected or report a click.
     */
    override fun bind(item: LabourServiceVM) {
      val vm = item as LabourServiceVM.DisabledLabourServiceVM

      with(binding) {
        disabledLoaderServiceTitle.text = vm.title
        disabledLoaderServiceSubTitle.text = vm.subtitle
        disabledLoaderServiceDivider.setVisibility(vm.showBottomDivider)
      }
    }
  }
}
