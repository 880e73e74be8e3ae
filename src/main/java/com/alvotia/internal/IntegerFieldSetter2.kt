/*
 * Action that sets a RecordBuilder's number to the captured value, and this assigns null too when
 * the value is null.
 */
package com.alvotia.internal

internal class IntegerFieldSetter2(private val value: Int?) : Function1<RecordBuilder, Unit> {
    override fun invoke(builder: RecordBuilder) {
        builder.number = value
    }
}
