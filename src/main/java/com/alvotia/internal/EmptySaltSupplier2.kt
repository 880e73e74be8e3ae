package com.alvotia.internal

internal object EmptySaltSupplier2 : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
