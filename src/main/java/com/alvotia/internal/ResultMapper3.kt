package com.alvotia.internal

/** Maps a [ResultData] with its `toJson` extension. */
internal object ResultMapper3 : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = (o as ResultData).toJson()
}
