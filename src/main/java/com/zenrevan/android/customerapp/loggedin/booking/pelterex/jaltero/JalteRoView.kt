/*
 * Bottom sheet that draws a JalteRoVM as an illustration, title, description and one of two
 * confirm buttons, and reports dismiss and confirm taps as flows. The base class builds the
 * binding through BindingFactory. Render picks the button variant by a flag, but both variants
 * feed the same tap flow, so either one reports through didTapGotIt.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero

import android.content.Context
import android.util.AttributeSet
import app.resources.DrawableIds
import app.insets.clicks
import app.ui.binding2.JalteRoBinding
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import app.milero.MellaLioEvents
import app.milero.JalteRoVM
import app.milero.JalteRoVM.JalteRoIllustration
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class JalteRoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseBottomSheetView<JalteRoBinding>(context, attrs, defStyle, BindingFactory),
    MellaLioEvents {

        /**
         *
         * show the illustration corresponding to the error type, the texts and the matching button.
         *
         */
        override fun render(
            vm: JalteRoVM,
        ) {
            // set the image based on the error type
            binding.illustration.setImageResource(
                when (vm.jalteRoIllustration) {
                    // Both enum cases are mapped and there is no else branch, so a new
                    // JalteRoIllustration case will not compile here until it gets a drawable.
                    JalteRoIllustration.RESTRICTED -> DrawableIds.ic_vehicle_restricted
                    JalteRoIllustration.NOT_AVAILABLE -> DrawableIds.ic_vehicle_disabled
                },
            )

            binding.titleText.setText(vm.errorTitleTxt)
            binding.descriptionText.setText(vm.errorDescMsg)

            binding.closeIcon.setVisibility(vm.canShowCloseIcon)
            // Only the chosen button is made visible and given the text; the other button is left
            // as it was.
            if (vm.canShowNewJalteRo) {
                binding.gotItButtonV2.setVisibility(true)
                binding.gotItButtonV2.setText(vm.gotItCtaTxt)
            } else {
                binding.gotItButton.setVisibility(true)
                binding.gotItButton.setText(vm.gotItCtaTxt)
            }
        }

        override fun didDismiss(): Flow<Unit> {
            // Either the base dismiss stream or a tap on the close icon counts as a dismissal.
            return merge(dismissStreamAsFlow, binding.closeIcon.clicks())
        }

        override fun didTapGotIt(): Flow<Unit> {
            // Clicks from both buttons are merged into one stream before throttling, so rapid taps
            // across both variants are throttled together.
            return merge(
                binding.gotItButton.clicks(),
                binding.gotItButtonV2.clicks(),
            )
                .viewClicksThrottle()
        }

        override fun onFinishInflate() {
            super.onFinishInflate()
            initDefaults(binding.bottomSheet, binding.rootLayout)
        }
    }
