/*
 * Binds a list of strings into an adapter whose selected view and drop-down rows both come from
 * bindView, so both use the same layout and text view ids given at construction.
 */
package editprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class DropDownArrayAdapter(
  context: Context,
  private val layoutResId: Int,
  private val dropDownResId: Int,
  list: List<String>
):  ArrayAdapter<String>(context, layoutResId, dropDownResId, list) {
  private fun bindView(
    convertView: View?,
    position: Int,
    parent: ViewGroup?
  ): View {
    // Reuses a recycled row when one is passed in, and inflates a new one only otherwise.
    val view = convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)
    val itemText = view.findViewById<TextView>(dropDownResId)
    itemText!!.text = getItem(position)
    return view
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return bindView(convertView, position, parent)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return bindView(convertView, position, parent)
  }
}
