/*
 * Drives a country spinner through ArrayAdapter, showing a name and flag for each CountryVM.
 * getView draws the closed spinner with SelectedCountryCodeBinding, and getDropDownView draws each
 * open-list row with CountrySpinnerBinding and a divider. The countries list is the same list
 * handed to the ArrayAdapter superclass, so updateItems changes the adapter's data in place before
 * asking it to redraw.
 */
package app.language6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.country2.Country2
import app.language7.CountryVM
import app.resources.DrawableIds
import app.ui.binding2.CountrySpinnerBinding
import app.ui.binding2.SelectedCountryCodeBinding
import com.google.android.material.imageview.ShapeableImageView

class CountryAdapter(
        context: Context,
        private val countries: MutableList<CountryVM>
) : ArrayAdapter<CountryVM>(context, 0, countries) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Maps a spinner position to the uuid of the CountryVM there, or null when getItem yields no
     * item.
     */
    fun getCountryUUID(position: Int): String? = getItem(position)?.uuid

    /**
     * A new binding is inflated for every dropdown row, and convertView is never reused here.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: CountrySpinnerBinding = CountrySpinnerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        )

        getItem(position)?.let {
            binding.country.text = it.name
            setFlag(it.flag, binding.flagIcon)
        }

        // Row 0 returns before the divider is touched, so it keeps whatever visibility the layout
        // declares.
        if (position == 0) return binding.root

        // The last row hides its divider, so with three countries row 2 is invisible and row 1
        // visible.
        binding.dividerView.visibility = if (position == countries.size - 1) View.INVISIBLE else View.VISIBLE

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled closed-spinner view is rebound instead of inflating a new one.
        val binding = if (convertView != null) SelectedCountryCodeBinding.bind(convertView)
        else SelectedCountryCodeBinding.inflate(LayoutInflater.from(context), parent, false)

        getItem(position)?.let {
            binding.countryCodeText.text = it.name
            setFlag(it.flag, binding.flagImage)
        }

        return binding.root
    }

    fun updateItems(items: List<CountryVM>) {
        // Clearing and refilling the shared list keeps the ArrayAdapter's own reference valid.
        countries.clear()
        countries.addAll(items)
        notifyDataSetChanged()
    }

    companion object {
        internal fun setFlag(country: Country2, view: ShapeableImageView) {
            // The when is used as a value with no else branch, so every Country2 constant needs a
            // flag here or the code fails to compile.
            val flagRes = when (country) {
                Country2.INDIA -> DrawableIds.ic_indian_flag
                Country2.UAE -> DrawableIds.ic_uae_flag
                Country2.BANGLADESH -> DrawableIds.ic_bangladesh_flag
                Country2.TURKEY -> DrawableIds.ic_turkey_flag
            }

            view.setImageResource(flagRes)
        }
    }
}
