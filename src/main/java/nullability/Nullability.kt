package nullability

fun Any?.isNotNull(): Boolean = this != null
