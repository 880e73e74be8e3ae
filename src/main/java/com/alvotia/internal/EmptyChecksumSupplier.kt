package com.alvotia.internal

internal object EmptyChecksumSupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
