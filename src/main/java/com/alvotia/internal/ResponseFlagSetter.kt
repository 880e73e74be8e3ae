/*
 * Callback that writes its fixed nullable flag into the target's responseFlag.
 */
package com.alvotia.internal

class ResponseFlagSetter(val value: Boolean?) : (EntryTarget) -> Unit {
    override fun invoke(p1: EntryTarget) {
        p1.responseFlag = value
    }
}
