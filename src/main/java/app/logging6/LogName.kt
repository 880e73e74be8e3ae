package app.logging6

/** The log name of a router or view, as LogNameUtils.getLogName gives it. */
fun Any.logName(): String = LogNameUtils.getLogName(this)

@JvmName("logNameOf")
fun logName(obj: Any): String = LogNameUtils.getLogName(obj)
