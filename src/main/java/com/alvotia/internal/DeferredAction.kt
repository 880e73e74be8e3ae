/*
 * Pairs a name and a result payload with an action that is applied to an EntryTarget on dispatch.
 */
package com.alvotia.internal

internal class DeferredAction(
    private val name: String,
    private val payload: Any?,
    private val action: (EntryTarget) -> Unit
) : Dispatchable {
    private val result by lazy { payload }

    override fun getName(): String = name

    override fun dispatch(target: EntryTarget) = action.invoke(target)

    override fun getResult(): Any? = result
}
