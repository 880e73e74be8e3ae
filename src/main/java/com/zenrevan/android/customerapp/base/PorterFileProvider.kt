/*
 * Empty subclass of androidx FileProvider that adds no behavior of its own.
 */
package com.zenrevan.android.customerapp.base

import androidx.core.content.FileProvider

class PorterFileProvider : FileProvider()
