/*
 * Adapts a mutable list of country view models for a spinner whose dropdown opens with a title row
 * at position 0 that maps to no item. Dropdown rows show name, flag and a divider, while the
 * collapsed view shows only the chosen country's code and flag. The list passed in is the one the
 * ArrayAdapter superclass reads, so updates mutate it in place and then notify.
 */
package country.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.imageview.ShapeableImageView
import app.country2.Country2
import app.login3.CheckExistsVM.CountryVM
import app.ui.binding2.CountrySpinnerBinding
import app.ui.binding2.SelectedCountryCodeBinding
import app.ui.binding2.SpinnerHeaderBinding
import app.resources.DrawableIds

class CountryAdapter(
    context: Context,
    private val items:MutableList<CountryVM>,
    private var title:String
):ArrayAdapter<CountryVM>(context,0,items) {

    private val inflater= LayoutInflater.from(context)

    // One extra row for the header at position 0
    override fun getCount(): Int {
        return super.getCount()+1
    }

    override fun getItem(position: Int): CountryVM? {
        if(position==0){
            return null
        }
        // Shifts past the header: adapter position 3 reads items[2], and position 0 never reaches
        // the superclass, so getItemUUID(0) is null.
        return super.getItem(position-1)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new binding is inflated on every call, the header layout for position 0 and the
        // country row for all others, and the when below picks the branch by that binding's type.
        val binding=when(position){
            0-> SpinnerHeaderBinding.inflate(inflater, parent, false)
            else-> CountrySpinnerBinding.inflate(inflater,parent,false)
        }
        when(binding){
            is SpinnerHeaderBinding-> {
                binding.headerText.text=this.title
            }
            is CountrySpinnerBinding-> {
                val item=getItem(position)
                binding.country.text=item?.countryName
                val flag=item?.flag
                bindFlag(flag,binding.flagIcon)

                // The last row has no divider below it
                binding.dividerView.run {
                    // Because the header takes position 0, items.size is the last adapter
                    // position: with four countries the rows are 1 to 4 and only row 4 hides its
                    // divider.
                    if(position==items.size){
                        visibility=View.INVISIBLE
                    }else{
                        visibility=View.VISIBLE
                    }
                }
            }
        }
        return binding.root
    }
     fun getItemUUID(position: Int): String? {
          return getItem(position)?.uuid
     }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding=when (convertView) {
            null-> {
                SelectedCountryCodeBinding.inflate(inflater, parent, false)
            }
            else-> {
                SelectedCountryCodeBinding.bind(convertView)
            }
        }
        val item=getItem(position)
        // Nothing is set when item is null, as for position 0, so the view keeps its layout
        // defaults or whatever the reused convertView already shows.
        item?.run {
            binding.countryCodeText.text=countryCode
            bindFlag(flag,binding.flagImage)
        }
        return binding.root
    }

    /**
     * Refills the list the superclass also holds, so getCount and getItem see the new entries; the
     * new title shows the next time the header row is inflated.
     */
    fun updateItemsAndTitle(items: List<CountryVM>, title: String) {
        this.items.run {
            clear()
            addAll(items)
        }
        this.title=title
        notifyDataSetChanged()
    }

    // The header row cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return when(position) {
            0-> false
            else-> true
        }
    }

    companion object {
        fun bindFlag(country: Country2?,view: ShapeableImageView) {
            country?.let {
                // The when has no else branch, so it must name every Country2 value; a null
                // country leaves the image unchanged.
                val drawable=when(it) {
                    Country2.INDIA-> DrawableIds.ic_indian_flag
                    Country2.UAE-> DrawableIds.ic_uae_flag
                    Country2.BANGLADESH-> DrawableIds.ic_bangladesh_flag
                    Country2.TURKEY-> DrawableIds.ic_turkey_flag
                }
                view.setImageResource(drawable)
            }
        }
    }


}
