/*
 * A serializable network response that carries its payload as one string.
 */
package com.moengage.core.internal.rest

import core.network.NetworkResponse
import kotlinx.serialization.Serializable

@Serializable
internal class ResponseSuccess(val data: String) : NetworkResponse
