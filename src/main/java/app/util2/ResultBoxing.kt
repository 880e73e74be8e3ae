package app.util2

/**
 * kotlin.Result's box-impl for Java, which cannot call it by name: [value] is a Result in its
 * unboxed form (the value itself, or ResultKt.createFailure's), and Result.success keeps it as is.
 */
object ResultBoxing {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
