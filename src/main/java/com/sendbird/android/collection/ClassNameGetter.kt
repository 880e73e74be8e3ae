/*
 * Returns the simple Java class name of the captured collection's actual runtime class.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel

internal class ClassNameGetter(
    private val collection: BaseMessageCollection<BaseChannel>
) : Function0<String> {
    override fun invoke() = collection::class.java.simpleName
}
