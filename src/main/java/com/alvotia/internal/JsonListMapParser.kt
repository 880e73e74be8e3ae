package com.alvotia.internal

import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap

object JsonListMapParser : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val typed = obj as JSONObject
        val listValue = typed.isNull(ListMapRecordJson.listKey).takeIf { !it }?.let {
            val list = ArrayList<String>()
            val arr = typed.getJSONArray(ListMapRecordJson.listKey)
            for (i in 0 until arr.length()) {
                list.add(arr.getString(i))
            }
            list
        }
        val mapValue = typed.isNull(ListMapRecordJson.mapKey).takeIf { !it }?.let {
            val map = LinkedHashMap<String, String>()
            val inner = typed.getJSONObject(ListMapRecordJson.mapKey)
            val keys: Iterator<String> = inner.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = inner.getString(key)
            }
            map
        }
        return ListMapRecord(listValue, mapValue)
    }
}
