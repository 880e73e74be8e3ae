/*
 * Callback that writes its fixed id into the target's responseId.
 */
package com.alvotia.internal

class ResponseIdSetter(val value: String) : (EntryTarget) -> Unit {
    override fun invoke(p1: EntryTarget) {
        p1.responseId = value
    }
}
