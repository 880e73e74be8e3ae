/*
 * Forwards every LocalRepository member to the wrapped repository and adds an enabled check based
 * on sdkStatus.
 */
package app.repository

class LocalRepositoryDelegate(
    private val localRepository: LocalRepository
) : LocalRepository by localRepository {

    val isModuleEnabled: Boolean get() = sdkStatus.isEnabled()
}
