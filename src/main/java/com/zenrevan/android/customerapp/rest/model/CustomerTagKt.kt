/*
 * These functions convert CustomerTag between this module's enum and the shared network model.
 * JvmName fixes the Java class name.
 */
@file:JvmName("CustomerTagKt")

package com.zenrevan.android.customerapp.rest.model

/**
 * The when has no else, so adding a constant to this enum forces a new branch here.
 */
fun CustomerTag.toMP(): `in`.porter.customerapp.shared.network.model.CustomerTag {
  return when (this) {
    CustomerTag.Activated -> `in`.porter.customerapp.shared.network.model.CustomerTag.Activated
    CustomerTag.Unknown -> `in`.porter.customerapp.shared.network.model.CustomerTag.Unknown
  }
}

fun `in`.porter.customerapp.shared.network.model.CustomerTag.toPlatform(): CustomerTag {
  // Any shared value other than Activated falls back to Unknown.
  return when (this) {
    `in`.porter.customerapp.shared.network.model.CustomerTag.Activated -> CustomerTag.Activated
    else -> CustomerTag.Unknown
  }
}
