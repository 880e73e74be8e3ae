// Stand-in for the Sendbird UIKit's DrawableUtils (the UIKit is not served by any registry): a
// drawable resource tinted with a colour resource.
package com.sendbird.uikit.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    @JvmStatic
    fun setTintList(context: Context, @DrawableRes resId: Int, @ColorRes colorRes: Int): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, resId) ?: return null
        val tinted = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(tinted, AppCompatResources.getColorStateList(context, colorRes))
        return tinted
    }
}
