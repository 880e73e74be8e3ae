/*
 * Wraps the booking workflow's steps with one extra step that attaches rental detail on the
 * booking view before the flow continues.
 */
package app.bookingflow

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.mapping2.toNoValueStep
import app.steps.ActionableItem
import app.steps.Steps

class BookingStepsProvider(
    private val bookingWorkflow: BookingWorkflow
) : BaseStateHolder() {

    /**
     * The added step runs after the workflow's steps resolve to the booking view, and it passes
     * that view on unchanged as a no-value step.
     */
    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, out ActionableItem> {
        return bookingWorkflow
            .getSteps(rootActionableItem)
            .onStep(AttachRentalDetailStep)
    }

    companion object {
        /**
         * Builds the provider with the workflow from that workflow's own factory.
         */
        fun create(): BookingStepsProvider {
            return BookingStepsProvider(
                bookingWorkflow = BookingWorkflow.create()
            )
        }
    }

    // Attaches the rental detail as a side effect, then continues with a no-value step.
    private object AttachRentalDetailStep : io.reactivex.functions.BiFunction<Steps.NoValue, BookingFlowView, Steps<Steps.NoValue, BookingFlowView>> {
        override fun apply(item: Steps.NoValue, bookingActionable: BookingFlowView): Steps<Steps.NoValue, BookingFlowView> {
            bookingActionable.maybeAttachRentalDetail()
            return bookingActionable.toNoValueStep()
        }
    }
}
