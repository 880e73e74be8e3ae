/*
 * Adapts a Kotlin one-argument function to RxJava's Function interface, so a plain lambda can be
 * handed to Rx operators such as map. apply passes its input to the wrapped mapper and returns
 * that result as it is.
 */
package app.rental.packages

import io.reactivex.functions.Function

/**
 * caseIndex can be any Int; values outside 0 to 28 reach the else branch, which does the same as
 * every numbered case.
 */
internal class MappingFunction(
  private val caseIndex: Int,
  private val mapper: Function1<Any, Any>,
): Function<Any, Any> {
  /**
   * Any exception the mapper throws leaves apply unchanged; inside an Rx operator it ends the
   * stream with an error.
   */
  override fun apply(t: Any): Any {
    // Every case delegates to the wrapped mapper; the index only tells the call sites apart.
    return when(caseIndex) {
      0 -> mapper.invoke(t)
      1 -> mapper.invoke(t)
      2 -> mapper.invoke(t)
      3 -> mapper.invoke(t)
      4 -> mapper.invoke(t)
      5 -> mapper.invoke(t)
      6 -> mapper.invoke(t)
      7 -> mapper.invoke(t)
      8 -> mapper.invoke(t)
      9 -> mapper.invoke(t)
      10 -> mapper.invoke(t)
      11 -> mapper.invoke(t)
      12 -> mapper.invoke(t)
      13 -> mapper.invoke(t)
      14 -> mapper.invoke(t)
      15 -> mapper.invoke(t)
      16 -> mapper.invoke(t)
      17 -> mapper.invoke(t)
      18 -> mapper.invoke(t)
      19 -> mapper.invoke(t)
      20 -> mapper.invoke(t)
      21 -> mapper.invoke(t)
      22 -> mapper.invoke(t)
      23 -> mapper.invoke(t)
      24 -> mapper.invoke(t)
      25 -> mapper.invoke(t)
      26 -> mapper.invoke(t)
      27 -> mapper.invoke(t)
      28 -> mapper.invoke(t)
      else -> {
        mapper.invoke(t)
      }
    }


  }
}
