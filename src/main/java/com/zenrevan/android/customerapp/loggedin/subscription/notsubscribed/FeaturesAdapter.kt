/*
 * Shows a RecyclerView list of features, each row pairing an icon with text. The adapter keeps the
 * mutable list it was given and reads rows from it by position. setItems refills that list and
 * redraws every row. There is one view type, so the cast in onBindViewHolder holds because
 * createFeatureViewHolder only returns FeatureViewHolder.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenrevan.android.customerapp.R
import app.ui.fonts.PorterTextView
import `in`.porter.customerapp.shared.loggedin.subscription.presentation.model.SubscriptionFeatures.SubscriptionFeatureItem
import `in`.porter.customerapp.shared.loggedin.subscription.domain.SubscriptionDetail

class FeaturesAdapter(
  private val context: Context,
  private val items: MutableList<SubscriptionFeatureItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindFeatureViewHolder(holder as FeatureViewHolder, position)
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createFeatureViewHolder(parent, viewType)
  fun createFeatureViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
    // Passing attachToRoot false lets RecyclerView attach the row itself, while the parent still
    // supplies layout params.
    val itemView = LayoutInflater.from(context)
      .inflate(R.layout.rib_gold_feature_item, parent, false)
    return FeatureViewHolder(itemView)
  }

  fun bindFeatureViewHolder(holder: FeatureViewHolder, position: Int) {
    val item = items[position]
    // The when has no else branch, so a new IconType fails to compile until it is given a drawable
    // here.
    val iconToUse = when (item.iconType) {
      SubscriptionDetail.IconType.MoneyTag -> R.drawable.ic_gold_discount
      SubscriptionDetail.IconType.PorterCapital -> R.drawable.ic_porter_capital
    }
    holder.featureIV.setImageResource(iconToUse)
    holder.featureTxt.text = item.text
  }

  override fun getItemCount() = items.size

  fun setItems(items: List<SubscriptionFeatureItem>) {
    // This changes the list passed to the constructor in place, so the caller sees the same new
    // contents.
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  inner class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.subscription_featureIV) lateinit var featureIV: AppCompatImageView
    @BindView(R.id.subscription_featureTxt) lateinit var featureTxt: PorterTextView
    init {
      // Fills the @BindView fields from the row view; reading them before this throws.
      ButterKnife.bind(this, view)
    }
  }
}
