/*
 * Adapts a JVM string table for NameResolverBase, turning the local name list into a set and
 * expanding its records.
 */
package metadata

import kotlin.metadata.internal.metadata.jvm.JvmProtoBuf

class JvmNameResolver(
    types: JvmProtoBuf.StringTable,
    strings: Array<String>
) : NameResolverBase(
    strings, types.localNameList.run { if (isEmpty()) setOf() else toSet() }, types.recordList.toExpandedRecordsList()
)
