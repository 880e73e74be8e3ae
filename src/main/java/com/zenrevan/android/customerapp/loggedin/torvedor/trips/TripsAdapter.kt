/*
 * Backs a trips list in a RecyclerView: each TripCellVM in the shared items list is mapped by its
 * runtime class to one of five view types. That type picks the layout and holder in
 * onCreateViewHolder and the cast used in onBindViewHolder. Row taps on live, completed and
 * cancelled trips go to tripClickListener with the trip id. Pay-online taps on completed trips are
 * pushed through subject to observable, and taps on the bottom retry view go to retryListener.
 * updateItems replaces the list contents and redraws every row.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.trips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.extensions.view.setVisible
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripCellVM.BottomVM
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripCellVM.TappableVM
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripCellVM.TitleVM
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * items is held by reference, so the list passed in is the same one updateItems clears and
 * refills.
 */
internal class TripsAdapter(
  val context: Context,
  private val items: MutableList<TripCellVM>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * View-type ids that only need to be distinct: getItemViewType produces them and
   * onCreateViewHolder maps them back to layouts.
   */
  companion object {
    private const val TITLE_ITEM = 1
    private const val LIVE_TRIP_ITEM = 2
    private const val COMPLETE_TRIP_ITEM = 3
    private const val CANCELLED_TRIP_ITEM = 4
    private const val BOTTOM_ITEM = 5
  }

  /**
   * A PublishSubject replays nothing, so a subscriber to observable only sees pay-online taps made
   * after it subscribes.
   */
  private val subject = PublishSubject.create<String>()

  /**
   * Both listeners are nullable and called with ?., so taps made before they are set are dropped.
   */
  var tripClickListener: TripClickListener? = null
  var retryListener: RetryListener? = null

  // Emits the trip id whenever a "pay online" button is tapped
  val observable: Observable<String> = subject

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Inflates with attachToRoot false so RecyclerView attaches the row itself, while parent still
    // supplies the layout params.
    val layoutInflater: (Int) -> View = { id ->
      LayoutInflater.from(context).inflate(id, parent, false)
    }
    return when (viewType) {
      TITLE_ITEM -> TitleViewHolder(layoutInflater(R.layout.rib_trips_item_title))
      LIVE_TRIP_ITEM -> MibeRenViewHolder(layoutInflater(R.layout.rib_trips_item_live))
      COMPLETE_TRIP_ITEM -> CompleteTripViewHolder(layoutInflater(R.layout.rib_trips_item_complete))
      CANCELLED_TRIP_ITEM -> CancelledTripViewHolder(layoutInflater(R.layout.rib_trips_item_cancelled))
      BOTTOM_ITEM -> BottomViewHolder(layoutInflater(R.layout.rib_trips_item_bottom))
      else -> throw IllegalArgumentException("Unhandled viewType: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each cast holds only because getItemViewType and onCreateViewHolder pair each VM class with
    // exactly one holder class. For example, a CancelledTripVM gives type 4, which builds a
    // CancelledTripViewHolder, so items[position] as CancelledTripVM succeeds.
    when (holder) {
      is TitleViewHolder -> {
        val item = items[position] as TitleVM
        holder.title.setText(item.title())
      }
      is CompleteTripViewHolder -> {
        val item = items[position] as CompletedTripVM
        holder.titleTxt.setText(item.title())
        holder.subtitleTxt.setText(item.subtitle())
        holder.amountTxt.setText(item.amount())
        holder.payOnlineLYT.setVisible(item.payOnlineVisible())
        holder.paymentFailedLYT.setVisible(item.paymentFailedVisible())
        holder.businessTripIV.setVisible(item.businessTripVisible())
      }
      is CancelledTripViewHolder ->{
        val item = items[position] as CancelledTripVM
        holder.titleTxt.setText(item.title())
        holder.amountTxt.setText(item.amount())
        holder.businessTripIV.setVisible(item.businessTripVisible())
      }
      is MibeRenViewHolder -> {
        val item = items[position] as MibeRenVM
        holder.titleTxt.setText(item.title())
        holder.subtitleTxt.setText(item.subtitle())
        holder.businessTripIV.setVisible(item.businessTripVisible())
      }
      is BottomViewHolder -> {
        val item = items[position] as BottomVM
        // The two views are exclusive: showRetry() true shows the retry row and hides the progress
        // bar, while false shows only the progress bar.
        holder.loadMoreView.setVisible(!item.showRetry())
        holder.retryView.setVisible(item.showRetry())
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // Checks run in order, so an item matching more than one branch takes the first. Any other
    // TripCellVM subtype throws rather than being shown blank.
    return when (val item = items[position]) {
      is TitleVM -> TITLE_ITEM
      is MibeRenVM -> LIVE_TRIP_ITEM
      is CompletedTripVM -> COMPLETE_TRIP_ITEM
      is CancelledTripVM -> CANCELLED_TRIP_ITEM
      is BottomVM -> BOTTOM_ITEM
      else -> throw IllegalArgumentException("Unhandled type: ${items[position].javaClass.canonicalName}")
    }
  }

  fun updateItems(items: List<TripCellVM>) {
    // The list is mutated in place, and notifyDataSetChanged invalidates every position, so
    // holders report NO_POSITION until the next layout pass.
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  inner class TitleViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.trips_title)
    lateinit var title: TextView

    init {
      ButterKnife.bind(this, view)
    }
  }

  open inner class ClickableViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
    init {
      ButterKnife.bind(this, view)
      view.setOnClickListener {
        // adapterPosition is read at tap time rather than bind time, so the id matches the current
        // item. NO_POSITION, seen while an update is pending or after removal, makes the tap do
        // nothing.
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
          // Only items implementing TappableVM report a click; any other item at that position is
          // ignored.
          when (val item = items[position]) {
            is TappableVM -> {
              tripClickListener?.onTripClick(item.tripId())
            }
          }
        }
      }
    }
  }

  inner class MibeRenViewHolder constructor(view: View) : ClickableViewHolder(view) {

    @BindView(R.id.trip_live_title)
    lateinit var titleTxt: TextView

    @BindView(R.id.trip_live_subtitle)
    lateinit var subtitleTxt: TextView

    @BindView(R.id.businessTripIV)
    lateinit var businessTripIV: View
  }

  inner class CompleteTripViewHolder constructor(view: View) : ClickableViewHolder(view) {

    @BindView(R.id.trip_complete_title)
    lateinit var titleTxt: TextView

    @BindView(R.id.trip_complete_subtitle)
    lateinit var subtitleTxt: TextView

    @BindView(R.id.trip_complete_amount)
    lateinit var amountTxt: TextView

    @BindView(R.id.trip_complete_pay_online_LYT)
    lateinit var payOnlineLYT: View

    @BindView(R.id.trip_complete_pay_online_button)
    lateinit var payOnlineButton: PorterRegularButton

    @BindView(R.id.trip_complete_payment_failed)
    lateinit var paymentFailedLYT: View

    @BindView(R.id.businessTripIV)
    lateinit var businessTripIV: View

    init {
      ButterKnife.bind(this, view)
      // The listener sits on the button, which consumes the touch, so a pay-online tap emits on
      // observable instead of firing the row click from ClickableViewHolder.
      payOnlineButton.setOnClickListener {
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
          when (val item = items[position]) {
            is TappableVM -> {
              subject.onNext(item.tripId())
            }
          }
        }
      }
    }
  }

  inner class CancelledTripViewHolder constructor(view: View) : ClickableViewHolder(view) {

    @BindView(R.id.trip_cancelled_title)
    lateinit var titleTxt: TextView

    @BindView(R.id.trip_cancelled_amount)
    lateinit var amountTxt: TextView

    @BindView(R.id.businessTripIV)
    lateinit var businessTripIV: View
  }

  inner class BottomViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.trips_retryView)
    lateinit var retryView: LinearLayout

    @BindView(R.id.trips_loadMoreView)
    lateinit var loadMoreView: ProgressBar

    init {
      ButterKnife.bind(this, view)
      // Retry carries no item data; the position check only skips taps on a row that is no longer
      // bound.
      retryView.setOnClickListener {
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
          retryListener?.onRetry()
        }
      }
    }
  }
}
