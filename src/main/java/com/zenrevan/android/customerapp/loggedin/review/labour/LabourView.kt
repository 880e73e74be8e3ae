/*
 * Renders a labour section from a LabourVasState and exposes user input as flows. render
 * dispatches on the state; each branch shows one child layout (available, not-available or assist)
 * and hides the others, or hides the whole view for Empty2. The state is then stored in currentVm
 * so animateIn can tell whether the previous state was Empty2 or absent. The switch layout is
 * inflated once, with no parent, in onFinishInflate, and is added to or removed from
 * includeHelperLyt as the state changes, with switchAttached tracking where it is.
 * includeLabourChanged reads that lateinit binding, so it must not run before onFinishInflate.
 */
package com.zenrevan.android.customerapp.loggedin.review.labour

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import app.ui.checkbox.checkedChanges
import app.ui.binding2.LabourSwitchBinding
import app.ui.binding2.LabourBinding
import helper.ui.Empty as Empty2
import helper.ui.HelperSectionView
import helper.ui.LabourAvailableVM as LabourAvailable
import helper.ui.LabourNotAvailableVM as LabourNotAvailable
import helper.ui.LabourVasState
import helper.ui.PorterAssistVM as PorterAssist
import icons.toResWithBGGrayCircle
import app.insets.ViewState2
import app.insets.clicks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.recycler.BaseFrameLayout
import resources.R
import spans.SpanUtils.setBoldSpan
import app.insets.setTextWithVisibility
import app.insets.visibility

class LabourView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseFrameLayout<LabourBinding>(context, attrs, defStyle, LabourBinding::bind),
    HelperSectionView {

    /**
     * Lateinit, so reading it before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var includeLabourSwitchLytBinding: LabourSwitchBinding
    /**
     * True while the switch root is a child of includeHelperLyt. It guards addView, which throws
     * if the view already has a parent, and it makes removeSwitchView a no-op when nothing is
     * attached.
     */
    private var switchAttached: Boolean = false
    /**
     * Null until the first render, which animateIn treats the same as a previous Empty2.
     */
    private var currentVm: LabourVasState? = null

    override fun render(vm: LabourVasState) {
        when (vm) {
            is LabourAvailable -> {
                animateIn()

                // the switch layout is only attached while labour is available
                if (!switchAttached) {
                    binding.availableLyt.includeHelperLyt.addView(includeLabourSwitchLytBinding.root)
                    switchAttached = true
                }

                // Animation shows labourAnimView with the given repeat count and hides the icon.
                // Icon does the reverse and loads the gray-circle drawable for the given icon.
                when (val imgVm = vm.labourVasImgVM) {
                    is LabourAvailable.LabourVasImage.Animation -> {
                        with(binding.availableLyt) {
                            labourAnimView.visibility(true)
                            labourAnimView.repeatCount = imgVm.iconAnimationRepeatCount
                            labourIcon.visibility(false)
                        }
                    }

                    is LabourAvailable.LabourVasImage.Icon -> {
                        with(binding.availableLyt) {
                            labourAnimView.visibility(false)
                            labourIcon.visibility(true)
                            labourIcon.setImageResource(toResWithBGGrayCircle(imgVm.labourVasIcon))
                        }
                    }
                }

                vm.headerVM.apply {
                    // The title is wrapped in a SpannableStringBuilder so the optional titleSpan
                    // can be bolded inside it. A null titleSpan leaves plain text.
                    binding.availableLyt.labourTitleTxt.text =
                        SpannableStringBuilder(title).apply {
                            titleSpan?.let { boldSubtext ->
                                setBoldSpan(this, boldSubtext)
                            }
                        }
                    binding.availableLyt.labourSubtitleTxt.setTextWithVisibility(subtitle)
                }

                binding.availableLyt.labourNewIV.visibility(vm.newTagVisible)

                includeLabourSwitchLytBinding.labourSwitch.visibility(vm.toggleVisible)

                includeLabourSwitchLytBinding.labourSwitchImage.visibility(vm.toggleImgVisible)

                // The checked state is written on every render, whether or not the switch is
                // visible.
                includeLabourSwitchLytBinding.labourSwitch.isChecked = vm.toggleEnabled
                binding.availableLyt.includeLabourLoader.visibility(vm.toggleLoaderVisible)

                updatePointer(pointerPosition = vm.pointerPosition)

                // Each branch hides the sibling layouts it does not use, so only one of available,
                // not-available and assist is shown at a time.
                binding.availableLyt.root.visibility(true)
                binding.noAvailableLyt.visibility(false)

                binding.assistLyt.root.visibility(false)
            }
            is LabourNotAvailable -> {
                animateIn()

                // The switch is detached here and re-added by the next LabourAvailable render.
                removeSwitchView()

                binding.notAvailableText.text = vm.title

                binding.noAvailableLyt.visibility(true)
                binding.availableLyt.root.visibility(false)
                binding.pointerIcon.visibility(false)

                binding.assistLyt.root.visibility(false)
            }
            Empty2 -> {
                removeSwitchView()
                // Hides without animating. The next Available or NotAvailable render then slides
                // in, because currentVm is Empty2.
                visibility(false)
            }
            is PorterAssist -> {
                binding.assistLyt.apply {

                    // update add button text, title text and description text
                    addBtnTxt.text = vm.addBtnTxt
                    titleTxt.text = vm.title
                    subtitleTxt.text = vm.description
                    root.visibility(true)
                }

                updatePointer(pointerPosition = vm.pointerPosition)

                binding.noAvailableLyt.visibility(false)
                binding.availableLyt.root.visibility(false)

                visibility(true)
            }
        }
        // Stored after the branch runs, so animateIn inside a branch still sees the previous
        // state.
        currentVm = vm
    }

    // places the pointer under the selected vehicle, hiding it when it falls outside the layout
    private fun updatePointer(pointerPosition: ViewState2) {
        when (pointerPosition) {
            ViewState2.Gone -> {
                // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
                binding.pointerIcon.visibility = View.INVISIBLE
            }

            is ViewState2.Visible -> {
                // Centres the icon on midX. For example, midX 200 and an icon width of 40 give x
                // 180. It is shown only if 180 lies between availableLyt's x and x plus its width,
                // such as 0..360. Only the left edge is tested.
                val finalXCoord = pointerPosition.midX - binding.pointerIcon.width / 2
                val minX = binding.availableLyt.root.x
                val maxXCoord = binding.availableLyt.root.x + binding.availableLyt.root.width
                if (finalXCoord in minX..maxXCoord) {
                    binding.pointerIcon.x = finalXCoord
                    binding.pointerIcon.visibility = View.VISIBLE
                } else {
                    binding.pointerIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    // emits false when the switch is turned off and true when the switch image is tapped
    override fun includeLabourChanged(): Flow<Boolean> {
        // Only unchecking emits. Checking the switch directly yields nothing here, while a tap on
        // the switch image emits true.
        val toggleChange = includeLabourSwitchLytBinding.labourSwitch.checkedChanges().filter { !it }

        val onClicked = includeLabourSwitchLytBinding.labourSwitchImage.clicks().map { true }

        // Both sources are collected concurrently and their values are passed on in the order they
        // arrive.
        return merge(toggleChange, onClicked)
    }

    override fun didTapAddPorterAssist(): Flow<Unit> {
        return binding.assistLyt.addPorterAssistButton.clicks()
    }

    // slides the view in when coming from the empty state
    private fun animateIn() {
        // Only a change out of Empty2, or the first render, animates and shows the view. Any other
        // previous state returns here and leaves visibility as it is.
        if (currentVm != null && currentVm !is Empty2) return
        // Only labourContainer slides; the rest of the view simply becomes visible.
        binding.availableLyt.labourContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
        visibility(true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout editor preview keeps the view visible. At runtime it starts hidden until
        // render shows it.
        if (!isInEditMode) visibility(false)
        // Inflated with no parent and without attaching, so render can add it to includeHelperLyt
        // later.
        includeLabourSwitchLytBinding = LabourSwitchBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private fun removeSwitchView() {
        if (!switchAttached) return
        binding.availableLyt.includeHelperLyt.removeView(includeLabourSwitchLytBinding.root)
        switchAttached = false
    }
}
