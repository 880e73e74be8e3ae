/*
 * Shows a list of promotion cards in one of three layouts: text only, image only, or image with
 * texts. getItemViewType turns each card's subtype into a number, getViewHolder inflates the
 * matching binding for that number, and each holder's bind casts the card back to its subtype and
 * fills the views. The shared PromotionViewHolder.bind runs first in every holder and reports row
 * taps as PromoItemInfo through rootItemClickChannel. Image rows size themselves from the card's
 * aspect ratio, on coroutines started with the constructor's coroutineContext.
 */
package promotions3

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.promolist.PromotionsVM.PromotionCardVM
import app.promolist.PromotionsVM.PromotionCardVM.ImageOnlyVM
import app.promolist.PromotionsVM.PromotionCardVM.ImageWithTextsVM
import app.promolist.PromotionsVM.PromotionCardVM.TextsOnlyVM
import app.promotions.model.PromoItemInfo
import app.recycler.BaseListAdapter
import app.ui.binding2.ImageOnlyPromotionBinding
import app.ui.binding2.ImageWithTextsPromotionItemBinding
import app.ui.binding2.PromotionsTextsBinding
import app.ui.colors.parse
import app.ui.text.getViewWhenDrawn
import app.ui.text.load
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PromotionsAdapter(
    val context: Context,
    val coroutineContext: CoroutineContext
) : BaseListAdapter<PromotionCardVM, PromoItemInfo>(context) {

    /**
     * These numbers must match the branches in getViewHolder. The when has no else, so it compiles
     * only while these three subtypes cover every PromotionCardVM.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PromotionCardVM.TextsOnlyVM -> 0
        is PromotionCardVM.ImageOnlyVM -> 1
        is PromotionCardVM.ImageWithTextsVM -> 2
    }

    /**
     * Any number other than 0, 1 or 2 throws, so a new card subtype needs a branch both here and
     * in getItemViewType.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PromotionCardVM> {
        return when (viewType) {
            0 -> TextOnlyViewHolder(PromotionsTextsBinding.inflate(inflater, parent, false))
            1 -> ImageOnlyViewHolder(ImageOnlyPromotionBinding.inflate(inflater, parent, false))
            2 -> ImageWithTextViewHolder(ImageWithTextsPromotionItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    // Resizes the view to the given aspect ratio once it has been measured, then loads the image.
    private fun ImageView.loadImage(
        url: String,
        aspectRatio: Float
    ) {
        // Each call starts a new scope on the adapter's coroutineContext. launch does not wait, so
        // the load below starts before the resize is applied.
        CoroutineScope(coroutineContext).launch {
            val view = getViewWhenDrawn()
            view.updateLayoutParams {
                width = view.measuredWidth
                // Height is the width divided by the ratio, truncated: a width of 1000 with a
                // ratio of 3.0 gives 333.
                height = (width / aspectRatio).toInt()
            }
        }

        load(
            url = url
        )
    }

    open inner class PromotionViewHolder(baseBinding: ViewBinding) :
        BindingViewHolder<PromotionCardVM>(baseBinding) {

        /**
         * Every bind sets a new listener, which replaces the one from the row's previous item. It
         * sends the item's id with the row's position.
         */
        override fun bind(item: PromotionCardVM) {
            itemView.run {
                setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                    // gives the row's current position. It can be RecyclerView.NO_POSITION if the
                    // row is no longer bound to the adapter.
                    rootItemClickChannel.tryEmit(PromoItemInfo(item.id, bindingAdapterPosition))
                }
            }
        }
    }

    inner class ImageOnlyViewHolder(
        private val imageOnlyPromotionItemBinding: ImageOnlyPromotionBinding
    ) : PromotionViewHolder(
        imageOnlyPromotionItemBinding
    ) {

        override fun bind(item: PromotionCardVM) {
            // super.bind runs first, so the tap listener is replaced for this item before the
            // views are filled.
            super.bind(item)
            // The cast holds because getItemViewType gives view type 1 only to ImageOnlyVM cards.
            // A mismatch would throw ClassCastException.
            item as ImageOnlyVM

            with(imageOnlyPromotionItemBinding) {
                newTagForImagePromo.root.run {
                    // Both the visibility and the text are set on every bind, because the row may
                    // have shown another card before.
                    setVisibility(item.showNewTag)
                    text = item.newLabelText
                }

                promotionImageLayout.imageView.run {
                    loadImage(
                        url = item.imageDetailsVM.imageUrl,
                        aspectRatio = item.imageDetailsVM.aspectRatio
                    )
                }
            }


        }
    }

    inner class ImageWithTextViewHolder(
        private val imageWithTextPromotionItemBinding: ImageWithTextsPromotionItemBinding
    ) : PromotionViewHolder(
        imageWithTextPromotionItemBinding
    ) {

        override fun bind(item: PromotionCardVM) {
            super.bind(item)
            // Same cast rule as in ImageOnlyViewHolder, here for view type 2 and ImageWithTextsVM.
            item as ImageWithTextsVM
            with(imageWithTextPromotionItemBinding) {
                newTagForImageWithTxtPromo.root.run {
                    setVisibility(item.showNewTag)
                    text = item.newLabelText
                }

                promotionImage.imageView.run {
                    loadImage(
                        url = item.imageDetailsVM.imageUrl,
                        aspectRatio = item.imageDetailsVM.aspectRatio
                    )
                }

                promotionTexts.run {
                    title.run {
                        text = item.textDetailsVM.title
                        setTextColor(item.textDetailsVM.titleColor.parse())
                    }

                    description.run {
                        setTextWithVisibility(item.textDetailsVM.description)
                        setTextColor(item.textDetailsVM.descriptionColor.parse())
                    }
                }
            }
        }
    }

    inner class TextOnlyViewHolder(
        private val textOnlyPromotionItemBinding: PromotionsTextsBinding
    ) : PromotionViewHolder(
        textOnlyPromotionItemBinding
    ) {

        override fun bind(item: PromotionCardVM) {
            super.bind(item)
            // Same cast rule as in the other holders, here for view type 0 and TextsOnlyVM.
            item as TextsOnlyVM

            with(textOnlyPromotionItemBinding) {
                txtPromo.root.run {
                    setVisibility(item.showNewTag)
                    text = item.newLabelText
                }

                // Title and description are filled the same way as in ImageWithTextViewHolder,
                // with colors parsed from the card's strings.
                promotionsTexts.run {
                    title.run {
                        text = item.textDetailsVM.title
                        setTextColor(item.textDetailsVM.titleColor.parse())
                    }

                    description.run {
                        setTextWithVisibility(item.textDetailsVM.description)
                        setTextColor(item.textDetailsVM.descriptionColor.parse())
                    }
                }

                learnMoreBtn.run {
                    setVisibility(item.learnMoreBtnVM.showLearnMoreBtn)
                    text = item.learnMoreBtnVM.learnMoreTxt
                    setTextColor(item.learnMoreBtnVM.learnMoreTxtColor.parse())
                }
            }

        }
    }
}
