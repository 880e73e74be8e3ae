/*
 * A shimmer frame layout with the three standard view constructors and nothing added.
 */
package com.zenrevan.android.customerapp.root.loader

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

class LoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ShimmerFrameLayout(context, attrs, defStyle) {
}
