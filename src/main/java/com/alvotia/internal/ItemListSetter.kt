package com.alvotia.internal

internal class ItemListSetter<T : RecordItem<T>>(
    private val items: ArrayList<T>?,
) : (RecordBuilder<T>) -> Unit {
    override fun invoke(p1: RecordBuilder<T>) {
        p1.items = items
    }
}
