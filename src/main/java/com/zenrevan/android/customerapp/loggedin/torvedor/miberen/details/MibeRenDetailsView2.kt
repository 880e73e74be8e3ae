/*
 * Bottom sheet view that draws a waiting timer and an item card into either the top or the bottom
 * trip details layout, whichever useSecondaryLayout selects. renderWaitingTimer fills the paused
 * layout once for free-waiting statuses. For billed statuses it fills the running layout and
 * starts a once-a-second ticker on this view's own coroutine scope, which calls
 * handleRunningTimerAndProgress on each tick. When the elapsed time reaches the free threshold,
 * the ticker signals through freeWaitingTimeOverFlow, which onFreeWaitingTimeOver exposes.
 * Detaching the view cancels the scope and with it the ticker.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.insets.clicks
import app.pelvora.BottomSheetPresenter
import app.resources.Color2
import app.resources.DrawableIds
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.BilledWaitingStatusVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.BilledWaitingStatusVM.FreeWaitingTimeAvailableStatusVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.BilledWaitingStatusVM.FreeWaitingTimeOverStatusVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.FreeWaitingStatusVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.FreeWaitingStatusVM.FreeWaitingTimeAvailableVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.FreeWaitingStatusVM.FreeWaitingTimeOverVM
import app.ride.waiting.RalvaTixItemDetailsVM as RalvaTixItemDetails
import app.ui.binding2.RalvaTixItemBinding
import app.ui.res.newMutableSharedFlow
import app.ui.text.asHtmlText
import app.ui.text.load
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import bottomsheet.BottomSheetLayout
import app.ui.binding2.MibeRenDetailsBinding
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

abstract class MibeRenDetailsView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomSheetLayout<MibeRenDetailsBinding>(
    context,
    attrs,
    defStyleAttr,
    MibeRenDetailsBinding::bind,
), BottomSheetPresenter {
    /**
     * This one field is shared by every render, so the most recent renderWaitingTimer call also
     * decides which card maybeRenderRalvaTixCard writes to.
     */
    private var useSecondaryLayout = false

    abstract override val screenHeight: Int

    /**
     * Both cards are listened to whatever useSecondaryLayout says, so a tap on either one counts.
     * Throttling is applied after the merge, so taps across the two views are throttled together.
     */
    override fun didTapExpandLAItemDetails(): Flow<Unit> {
        return merge(
            binding.tripDetailsTop.ralvaTixCardBinding.viewItems.clicks(),
            binding.tripDetailsBottom.ralvaTixCardLayout.viewItems.clicks()
        ).viewClicksThrottle()
    }

    private fun getRalvaTixItemBinding(): RalvaTixItemBinding {
        return if (useSecondaryLayout) binding.tripDetailsBottom.ralvaTixCardLayout else binding.tripDetailsTop.ralvaTixCardBinding
    }

    fun renderWaitingTimer(
        viewModel: WaitingTimerVM?,
        useSecondaryLayout: Boolean
    ): Job? {
        // Set this first. The layout getters and getRalvaTixItemBinding read it, and so does a
        // ticker that is already running, so a later call with a different flag moves that
        // ticker's writes to the other layout.
        this.useSecondaryLayout = useSecondaryLayout

        return if (viewModel != null) {
            val waitingTimerStatusVM = viewModel.status
            // Free-waiting statuses are treated as paused. They show fixed digits and start no
            // ticker, which is why this branch yields null instead of a Job.
            val isPaused = waitingTimerStatusVM is WaitingTimerStatusVM.FreeWaitingStatusVM
            val orangeColor: Int = this.orangeColor
            val grayColor: Int = this.grayColor
            val greenColor: Int = this.greenColor
            when {
                isPaused -> {
                    val textLabels = viewModel.title
                    val elapsedWaitingTimeVM = viewModel.elapsedTime
                    val status = waitingTimerStatusVM as FreeWaitingStatusVM
                    pausedWaitingTimerLyt.root.setVisibility(true)
                    runningWaitingTimerLyt.root.setVisibility(false)

                    // Total elapsed seconds, which the billed-minutes text below subtracts the
                    // threshold from.
                    val timeInseconds = elapsedWaitingTimeVM.total

                    pausedWaitingTimerLyt.label.text = textLabels.description
                    pausedWaitingTimerLyt.hoursLabel.text = textLabels.hours
                    pausedWaitingTimerLyt.minutesLabel.text = textLabels.min
                    pausedWaitingTimerLyt.secondsLabel.text = textLabels.sec
                    // Any free-waiting status other than these two subtypes falls to the empty
                    // branches, which leaves the labels, colors and bar as they were from the
                    // previous render.
                    val inFreeWaitingTime = status is FreeWaitingTimeAvailableVM
                    when {
                        inFreeWaitingTime -> {
                            pausedWaitingTimerLyt.billedLabel.text = ""
                            pausedWaitingTimerLyt.availableLabel.text =
                                (status as FreeWaitingTimeAvailableVM).title.asHtmlText()
                            pausedWaitingTimerLyt.billedText.text = ""
                        }
                        status is FreeWaitingTimeOverVM -> {
                            pausedWaitingTimerLyt.billedLabel.text =
                                status.title
                            pausedWaitingTimerLyt.availableLabel.text = ""
                            // Billed time is whole minutes past the threshold, rounded down. For
                            // example, 1500 elapsed with a 600 threshold gives 900 / 60 = 15,
                            // shown as 15 followed by the lowercased minutes label.
                            pausedWaitingTimerLyt.billedText.text =
                                "${(timeInseconds - status.thresholdDuration) / 60} ${
                                    textLabels.min.lowercase()
                                }"
                        }
                        else -> {
                            // No OP
                        }
                    }
                    // Pads to two digits, so 7 becomes "07" and 12 stays "12"; three-digit values
                    // are shown unchanged.
                    pausedWaitingTimerLyt.hoursText.text =
                        if (elapsedWaitingTimeVM.hours < 10)
                            "0${elapsedWaitingTimeVM.hours}" else elapsedWaitingTimeVM.hours.toString()
                    pausedWaitingTimerLyt.minutesText.text =
                        if (elapsedWaitingTimeVM.minutes < 10)
                            "0${elapsedWaitingTimeVM.minutes}" else elapsedWaitingTimeVM.minutes.toString()
                    pausedWaitingTimerLyt.secondsText.text =
                        if (elapsedWaitingTimeVM.seconds < 10)
                            "0${elapsedWaitingTimeVM.seconds}" else elapsedWaitingTimeVM.seconds.toString()

                    when {
                        inFreeWaitingTime -> {
                            pausedWaitingTimerLyt.hoursText.setTextColor(greenColor)
                            pausedWaitingTimerLyt.hoursColon.setTextColor(greenColor)
                            pausedWaitingTimerLyt.minutesText.setTextColor(greenColor)
                            pausedWaitingTimerLyt.minutesColon.setTextColor(greenColor)
                            pausedWaitingTimerLyt.secondsText.setTextColor(greenColor)
                            pausedWaitingTimerLyt.clockImage.setImageResource(DrawableIds.ic_waiting_time_paused)
                            pausedWaitingTimerLyt.progress.max =
                                (status as FreeWaitingTimeAvailableVM).thresholdDuration
                            // The bar shows free time remaining: with a 600 second threshold and
                            // 150 seconds elapsed, progress is 450 out of 600.
                            pausedWaitingTimerLyt.progress.progress =
                                status.thresholdDuration - elapsedWaitingTimeVM.total
                            pausedWaitingTimerLyt.progress.trackColor = grayColor
                        }
                        status is FreeWaitingTimeOverVM -> {
                            pausedWaitingTimerLyt.hoursText.setTextColor(orangeColor)
                            pausedWaitingTimerLyt.hoursColon.setTextColor(orangeColor)
                            pausedWaitingTimerLyt.minutesText.setTextColor(orangeColor)
                            pausedWaitingTimerLyt.minutesColon.setTextColor(orangeColor)
                            pausedWaitingTimerLyt.secondsText.setTextColor(orangeColor)
                            pausedWaitingTimerLyt.clockImage.setImageResource(
                                DrawableIds.ic_waiting_time_paused_billed
                            )
                            pausedWaitingTimerLyt.progress.max =
                                status.thresholdDuration
                            // Once free time is over, the bar is emptied and its track turns
                            // orange to show billing.
                            pausedWaitingTimerLyt.progress.progress = 0
                            pausedWaitingTimerLyt.progress.trackColor = orangeColor
                        }
                        else -> {
                        }
                    }
                    null
                }
                // Billed statuses use the running layout, and this is the only branch that returns
                // a Job.
                waitingTimerStatusVM is WaitingTimerStatusVM.BilledWaitingStatusVM -> {
                    val textLabels = viewModel.title
                    val elapsedWaitingTimeVM = viewModel.elapsedTime
                    val status = waitingTimerStatusVM
                    runningWaitingTimerLyt.root.setVisibility(true)
                    pausedWaitingTimerLyt.root.setVisibility(false)
                    runningWaitingTimerLyt.label.text = textLabels.description
                    runningWaitingTimerLyt.hoursLabel.text = textLabels.hours
                    runningWaitingTimerLyt.minutesLabel.text = textLabels.min
                    runningWaitingTimerLyt.secondsLabel.text = textLabels.sec
                    val inFreeWaitingTime =
                        status is BilledWaitingStatusVM.FreeWaitingTimeAvailableStatusVM
                    when {
                        inFreeWaitingTime -> {
                            runningWaitingTimerLyt.billedLabel.text = ""
                            runningWaitingTimerLyt.availableLabel.text =
                                (status as WaitingTimerStatusVM.BilledWaitingStatusVM.FreeWaitingTimeAvailableStatusVM).title.asHtmlText()
                            runningWaitingTimerLyt.billedText.text = ""
                        }
                        status is BilledWaitingStatusVM.FreeWaitingTimeOverStatusVM -> {
                            // billedText is left alone here. The ticker writes it on its first
                            // pass, which runs before the first delay.
                            runningWaitingTimerLyt.billedLabel.text =
                                status.title
                            runningWaitingTimerLyt.availableLabel.text = ""
                        }
                        else -> {
                            // No Op
                        }
                    }
                    when {
                        // In the free-available case, the bar's max and progress are not set here
                        // because the ticker sets them on every tick.
                        inFreeWaitingTime -> {
                            runningWaitingTimerLyt.hoursText.setTextColor(greenColor)
                            runningWaitingTimerLyt.hoursColon.setTextColor(greenColor)
                            runningWaitingTimerLyt.minutesText.setTextColor(greenColor)
                            runningWaitingTimerLyt.minutesColon.setTextColor(greenColor)
                            runningWaitingTimerLyt.secondsText.setTextColor(greenColor)

                            runningWaitingTimerLyt.progress.trackColor = grayColor

                            runningWaitingTimerLyt.clockImage.setImageResource(DrawableIds.ic_waiting_time_clock)
                        }
                        status is BilledWaitingStatusVM.FreeWaitingTimeOverStatusVM -> {
                            runningWaitingTimerLyt.hoursText.setTextColor(orangeColor)
                            runningWaitingTimerLyt.hoursColon.setTextColor(orangeColor)
                            runningWaitingTimerLyt.minutesText.setTextColor(orangeColor)
                            runningWaitingTimerLyt.minutesColon.setTextColor(orangeColor)
                            runningWaitingTimerLyt.secondsText.setTextColor(orangeColor)

                            runningWaitingTimerLyt.clockImage.setImageResource(
                                DrawableIds.ic_waiting_time_billed_clock
                            )

                            runningWaitingTimerLyt.progress.max = status.thresholdDuration
                            runningWaitingTimerLyt.progress.progress = 0
                            runningWaitingTimerLyt.progress.trackColor =
                                orangeColor
                        }
                        else -> {
                            // no op!
                        }
                    }

                    // Lowercased once, outside the loop, so every tick reuses the same string.
                    val minutesLabelLowercase = textLabels.min.lowercase()
                    // Ticks the running timer once a second until this view's scope is cancelled.
                    launch {
                        // Starts from the model's elapsed total and then counts up locally. The
                        // model is never read again, so new server time needs a new render call.
                        var totalSeconds = elapsedWaitingTimeVM.total
                        while (true) {
                            // Splits the seconds into hours, minutes and seconds. For example,
                            // 3725 gives 1, 2 and 5, shown as 01:02:05.
                            handleRunningTimerAndProgress(
                                Triple(totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60),
                                totalSeconds,
                                minutesLabelLowercase,
                                status
                            )
                            delay(1000)
                            totalSeconds++
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            runningWaitingTimerLyt.root.setVisibility(false) // hides waiting time details.
            pausedWaitingTimerLyt.root.setVisibility(false)
            // With no model, both layouts are hidden and no ticker is started.
            null
        }
    }

    /**
     * Renders one tick of the running timer: the hours/minutes/seconds digits, the free waiting
     * progress and the billed minutes. Signals once the free waiting time is used up.
     */
    private fun handleRunningTimerAndProgress(
        time: Triple<Int, Int, Int>,
        totalSeconds: Int,
        minutesLabelLowercase: String,
        status: BilledWaitingStatusVM
    ) {
        // While the status stays free-available, this condition remains true on every later tick,
        // so a signal is tried once per second from the threshold onward.
        if (status is FreeWaitingTimeAvailableStatusVM && totalSeconds >= status.thresholdDuration) {
            freeWaitingTimeOverFlow.tryEmit(Unit)
        }
        // Each value is null for the status it does not apply to, and a null leaves that widget as
        // renderWaitingTimer set it. Free-available updates the bar, and free-over updates the
        // billed minutes.
        val progressMax = if (status is FreeWaitingTimeAvailableStatusVM) status.thresholdDuration else null
        val progress =
            if (status is FreeWaitingTimeAvailableStatusVM) status.thresholdDuration - totalSeconds else null
        val billedText = if (status is FreeWaitingTimeOverStatusVM) {
            "${(totalSeconds - status.thresholdDuration) / 60} $minutesLabelLowercase"
        } else {
            null
        }
        runningWaitingTimerLyt.hoursText.text =
            if (time.first < 10) "0${time.first}" else time.first.toString()
        runningWaitingTimerLyt.minutesText.text =
            if (time.second < 10) "0${time.second}" else time.second.toString()
        runningWaitingTimerLyt.secondsText.text =
            if (time.third < 10) "0${time.third}" else time.third.toString()
        if (progressMax != null) {
            runningWaitingTimerLyt.progress.max = progressMax
        }
        if (progress != null) {
            runningWaitingTimerLyt.progress.progress = progress
        }
        if (billedText != null) {
            runningWaitingTimerLyt.billedText.text = billedText
        }
    }

    /**
     * These are resolved on every access rather than cached, so they follow the current
     * useSecondaryLayout value, including for a ticker that is already running.
     */
    private val pausedWaitingTimerLyt get() = if (!useSecondaryLayout) binding.tripDetailsTop.pausedWaitingTimerBinding else binding.tripDetailsBottom.pausedWaitingTimerLayout
    private val runningWaitingTimerLyt get() = if (!useSecondaryLayout) binding.tripDetailsTop.runningWaitingTimerBinding else binding.tripDetailsBottom.runningWaitingTimerLayout

    /**
     * Resolved once at construction from the view's context and then reused on every render.
     */
    private val greenColor: Int = ContextCompat.getColor(context, Color2.green_0D8154)

    private val orangeColor: Int = ContextCompat.getColor(context, Color2.orange_9D3F0F)

    private val grayColor: Int = ContextCompat.getColor(context, Color2.gray_F3F4F6)

    /**
     * Written only by the ticker through tryEmit.
     */
    private val freeWaitingTimeOverFlow = newMutableSharedFlow<Unit>()

    /**
     * Exposed as a read-only SharedFlow, so collectors cannot emit into it.
     */
    override fun onFreeWaitingTimeOver(): Flow<Unit> {
        return freeWaitingTimeOverFlow.asSharedFlow()
    }

    /**
     * Cancelling the view's scope stops any ticker loop that renderWaitingTimer started, so it no
     * longer writes to detached views.
     */
    override fun onDetachedFromWindow() {
        cancel() // cancel this coroutine scope.
        super.onDetachedFromWindow()
    }

    /**
     * Writes to whichever card useSecondaryLayout currently selects. A null hides only that card
     * and leaves the other layout's card untouched.
     */
    fun maybeRenderRalvaTixCard(ralvaTixItemDetails: RalvaTixItemDetails?) {
        getRalvaTixItemBinding().apply {
            if (ralvaTixItemDetails != null) {
                root.setVisibility(true)
                itemSummary.text = ralvaTixItemDetails.loadDescription
                serviceType.text = ralvaTixItemDetails.serviceType
                itemIcon.load(ralvaTixItemDetails.serviceTypeIcon)
                viewItems.text = ralvaTixItemDetails.viewItemString
            } else {
                root.setVisibility(false)
            }
        }
    }

    companion object
}
