/*
 * Builds a plain Toolbar in code in place of Sendbird's header layout, titled with
 * windowDisplayName. Taps on the back icon pass through onLeftButtonClicked to whatever listener
 * setNavigationClickListener stored. Channel changes are ignored, and only the header description
 * updates the subtitle. toolbar is lateinit, so a description update before onCreateView throws
 * UninitializedPropertyAccessException.
 */
package app.chat.input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources3.ColorResources
import app.resources3.DimenResources
import app.resources3.DrawableResources
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.ChannelHeaderComponent

class ToolbarChannelHeaderComponent(
    private val windowDisplayName: String
) : ChannelHeaderComponent() {

    private lateinit var toolbar: Toolbar
    private var navigationClickListener: View.OnClickListener? = null

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        toolbar = Toolbar(context)
        // The height is the dp_56 dimension in pixels, truncated to an Int.
        toolbar.layoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(DimenResources.dp_56).toInt()
        )
        toolbar.elevation = context.resources.getDimension(DimenResources.dp_4)
        toolbar.setBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
        toolbar.setTitleTextAppearance(context, com.sendbird.uikit.R.style.SendbirdH1OnDark01)
        toolbar.setSubtitleTextAppearance(context, com.sendbird.uikit.R.style.SendbirdCaption1OnDark02)
        toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_black_5)
        toolbar.setNavigationOnClickListener { this.onLeftButtonClicked(it) }
        toolbar.title = windowDisplayName
        toolbar.setTitleTextColor(ContextCompat.getColor(context, ColorResources.black_33))

        return toolbar
    }

    override fun onLeftButtonClicked(view: View) {
        // With no listener set, a back tap does nothing, and the base class handling is not
        // called.
        navigationClickListener?.onClick(view)
    }

    /**
     * Returns without calling super, so channel updates never change the toolbar.
     */
    override fun notifyChannelChanged(channel: GroupChannel) = Unit

    override fun notifyHeaderDescriptionChanged(description: String?) {
        toolbar.subtitle = description
    }

    fun setNavigationClickListener(navigationClickListener: View.OnClickListener) {
        this.navigationClickListener = navigationClickListener
    }
}
