/*
 * Adapts NamedItemList.toJson into a function value and returns its result, which may be null.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object ParamsSerializer : (NamedItemList) -> JSONObject? {
    override fun invoke(params: NamedItemList): JSONObject? {
        return params.toJson()
    }
}
