/*
 * Feeds a RecyclerView of language rows from a private list of LanguageVM. Each row shows the
 * name, checks its radio button from isSelected, tints its card from bgColor and picks background
 * and symbol drawables by Language. A row tap publishes that item's uuid on itemClickStream.
 * updateItems swaps the whole list and redraws every row.
 */
package app.language6

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.language7.Language
import app.language7.LanguageVM
import app.resources.DrawableIds
import app.ui.binding2.ItemLanguageBinding
import app.ui.colors.parse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LanguageAdapter(private val context: Context) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Has no replay and one buffered slot with DROP_LATEST, so tryEmit never suspends. While one
     * click waits for a slow collector, later clicks are discarded, and clicks with no collector
     * are not kept.
     */
    private val itemClickSubject = MutableSharedFlow<String>(
        0,
        1,
        BufferOverflow.DROP_LATEST
    )
    val itemClickStream: SharedFlow<String> = itemClickSubject.asSharedFlow()

    private val items = arrayListOf<LanguageVM>()

    inner class LanguageViewHolder(private val binding: ItemLanguageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or its data is
                // pending a refresh. The check stops items from being indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickSubject.tryEmit(items[position].uuid)
                }
            }
        }

        private fun applyBackground(@DrawableRes background: Int, @DrawableRes symbolBg: Int) {
            binding.backgroundIv.setImageResource(background)
            binding.languageSymbol.setBackgroundResource(symbolBg)
        }

        fun bind(vm: LanguageVM) {
            binding.languageName.text = vm.name
            binding.languageRadio.isChecked = vm.isSelected
            // The colour string is turned into a colour value by the parse extension before it is
            // applied to the card.
            binding.card.setCardBackgroundColor(vm.bgColor.parse())

            when (vm.background) {
                Language.English -> {
                    applyBackground(DrawableIds.bg_english, DrawableIds.ic_a_english)
                }
                Language.Bangla -> {
                    applyBackground(DrawableIds.bg_bangla, DrawableIds.ic_bangla_symbol)
                }
                // Turkish reuses the English symbol drawable and has its own background.
                Language.Turkish -> {
                    applyBackground(DrawableIds.bg_turkish, DrawableIds.ic_a_english)
                }
                Language.Hindi -> {
                    applyBackground(DrawableIds.bg_hindi, DrawableIds.ic_hindi_symbol)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
                ItemLanguageBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                )
        )

    /**
     * Binds from the same items list that the click handler indexes, so both see one position
     * mapping.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) =
            holder.bind(items[position])

    override fun getItemCount(): Int =
            items.size

    fun updateItems(languages: List<LanguageVM>) {
        items.clear()
        items.addAll(languages)
        // Every row is rebound, with no diffing of old and new lists.
        notifyDataSetChanged()
    }

}
