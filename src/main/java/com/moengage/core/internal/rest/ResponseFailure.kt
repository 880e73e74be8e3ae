/*
 * A serializable network response holding an integer error code and its message.
 */
package com.moengage.core.internal.rest

import core.network.NetworkResponse
import kotlinx.serialization.Serializable

@Serializable
internal class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse
