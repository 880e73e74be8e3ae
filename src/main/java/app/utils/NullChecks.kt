package app.utils

/** True when this value is not null. */
fun Any?.isNotNull(): Boolean = this != null
