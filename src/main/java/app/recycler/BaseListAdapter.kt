/*
 * Base RecyclerView adapter that keeps its items in a plain mutable list and binds each position
 * through view holders that subclasses create. Item clicks go through a shared flow, written
 * through the channel and read through the stream.
 */
package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseListAdapter<T : Any, R>(context: Context) : RecyclerView.Adapter<BaseListAdapter.BindingViewHolder<T>>() {
  val inflater: LayoutInflater = LayoutInflater.from(context)
  val rootItemClickChannel: MutableSharedFlow<R> = newMutableSharedFlow<R>()
  val rootItemClickStream: Flow<R> = rootItemClickChannel
  val items = mutableListOf<T>()

  override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
    // Position stays in range because getItemCount reports items.size.
    with(holder) { bind(items[position]) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
    return getViewHolder(parent, viewType)
  }

  override fun getItemCount(): Int = items.size

  abstract fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T>

  /**
   * Replaces the whole list and redraws every row with no diffing, so every visible item is
   * rebound.
   */
  open fun updateItems(newItems: List<T>) {
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }

  abstract class BindingViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
  }
}
