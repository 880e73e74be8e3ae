package com.alvotia.internal

/** Maps an [EventData] with its `toJson` extension. */
internal object EventMapper2 : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = (o as EventData).toJson()
}
