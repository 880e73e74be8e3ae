/*
 * Holds major and minor numbers with an optional label and detail.
 */
package com.alvotia.internal

internal data class VersionInfo(val major: Int, val minor: Int, val label: String?, val detail: String?)
