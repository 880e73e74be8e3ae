package com.alvotia.internal

data class CollectionDisabledException(val collectionName: String) : SdkException(
    "Data Exception: collection disabled for $collectionName"
)
