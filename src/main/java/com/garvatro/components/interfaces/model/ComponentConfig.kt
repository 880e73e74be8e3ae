package com.garvatro.components.interfaces.model

import androidx.annotation.RestrictTo

/**
 * Base interface for component configurations.
 * It declares no members.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface ComponentConfig
