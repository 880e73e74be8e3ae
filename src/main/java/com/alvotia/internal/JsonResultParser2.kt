package com.alvotia.internal

import org.json.JSONObject

internal object JsonResultParser2 : (JSONObject) -> RawProfile {
    override fun invoke(jsonObject: JSONObject): RawProfile {
        val flagKey = ProfileMapperImpl.flagKey
        val flag = if (jsonObject.isNull(flagKey)) {
            null
        } else {
            jsonObject.getBoolean(flagKey)
        }
        var listState: PagedListState? = null
        val regionKey = ProfileMapperImpl.regionKey
        if (!jsonObject.isNull(regionKey)) {
            val region = jsonObject.getJSONObject(regionKey)
            val itemsKey = ConfigKeys2.keyA
            if (region.isNull(itemsKey)) {
                throw IllegalArgumentException("Non-nullable field missing in JSON.")
            } else {
                val list = ArrayList<IntPairEntry>()
                val jsonArray = region.getJSONArray(itemsKey)
                for (index in 0 until jsonArray.length()) {
                    val item = jsonArray.getJSONObject(index)
                    val firstKey = IntPairEntryKeys.keyA
                    val first: Int
                    if (item.isNull(firstKey)) {
                        throw IllegalArgumentException("Non-nullable field missing in JSON.")
                    } else {
                        first = item.getInt(firstKey)
                        val secondKey = IntPairEntryKeys.keyB
                        val second = if (item.isNull(secondKey)) {
                            throw IllegalArgumentException("Non-nullable field missing in JSON.")
                        } else {
                            item.getInt(secondKey)
                        }

                        list.add(IntPairEntry(first, second))
                    }
                }

                val firstCountKey = ConfigKeys2.keyB
                val firstCount = if (region.isNull(firstCountKey)) {
                    throw IllegalArgumentException("Non-nullable field missing in JSON.")
                } else {
                    region.getInt(firstCountKey)
                }

                val secondCountKey = ConfigKeys2.keyC
                val secondCount = if (region.isNull(secondCountKey)) {
                    throw IllegalArgumentException("Non-nullable field missing in JSON.")
                } else {
                    region.getInt(secondCountKey)
                }

                val enabledKey = ConfigKeys2.keyD
                val enabled = if (region.isNull(enabledKey)) {
                    throw IllegalArgumentException("Non-nullable field missing in JSON.")
                } else {
                    region.getBoolean(enabledKey)
                }

                listState = PagedListState(list, firstCount, secondCount, enabled)
            }
        }
        return RawProfile(flag, listState)
    }
}
