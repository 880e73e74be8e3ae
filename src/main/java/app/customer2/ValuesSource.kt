package app.customer2

import kotlinx.coroutines.flow.Flow

/**
 * Exposes string values as a Flow, which callers read by collecting it.
 */
interface ValuesSource {
    val values: Flow<String>
}
