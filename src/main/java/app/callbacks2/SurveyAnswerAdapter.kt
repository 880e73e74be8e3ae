/*
 * Renders survey answers, using the same layout for the closed view and for each dropdown row.
 * Both getView and getDropDownView delegate to one builder, which fills the answer TextView with
 * the string at that position.
 */
package app.callbacks2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds

class SurveyAnswerAdapter(
  context: Activity,
  resource: Int,
  textViewResourceId: Int,
  list: List<String>,
) : ArrayAdapter<String>(context, resource, textViewResourceId, list) {
  fun createItemView(convertView: View?, position: Int, parent: ViewGroup?): View {
    // A recycled convertView is reused as it is, and a new row is inflated only when none is
    // given. The !! throws if the layout has no answerText view.
    val v = convertView ?: LayoutInflater.from(context)
      .inflate(LayoutIds.rib_register_survey_item, parent, false)
    v.findViewById<TextView>(ViewIds.answerText)!!.text = getItem(position)
    return v
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return createItemView(convertView, position, parent)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return createItemView(convertView, position, parent)
  }
}
