package app.domain.updates

import dependency.mapping.Dependency

/**
 * Suspends for as long as the upstream status flow runs, so cancel the launching scope to stop it.
 */
internal suspend fun trackDataSourceStatuses(
    dependency: Dependency<Any, Any>,
    composite: CompositeRepo<Any, Any>,
) {
    // listen to changes to one source of data upstream of this composite
    val statusQuery = when (dependency) {
        is Dependency.DataSourceDependency -> dependency.dataSource.statuses
        is Dependency.RepoDependency -> dependency.repo.statuses
    }

    // propagate the latest statuses downstream
    statusQuery.collect { model ->
        composite.statusFlow.tryEmit(model)
    }
}
