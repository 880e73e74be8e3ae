/*
 * Maps an ApiResponse to whatever ResponseParser.parse returns for it.
 */
package com.alvotia.internal

object ResponseMapper2 : Function1<ApiResponse, Any?> {
    override fun invoke(p1: ApiResponse): Any? = ResponseParser.parse(p1)
}
