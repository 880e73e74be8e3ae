package app.domain.updates

import dependency.mapping.Dependency
import dependency.mapping.Selection
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal suspend fun trackDataSourceValues(
    dependency: Dependency<Any, Any>,
    composite: CompositeRepo<Any, Any>,
) {
    // listen to changes to one source of data upstream of this composite
    val valuesQuery = when (dependency) {
        is Dependency.DataSourceDependency -> dependency.dataSource.values
        is Dependency.RepoDependency -> dependency.repo.values
    }

    // propagate the latest value downstream
    val selectedValues = valuesQuery.map {
        // Only Selection.Select results pass, so any other result leaves lastValue unchanged.
        dependency.mapper(it)
    }.mapNotNull { it as? Selection.Select<Any> }

    // Every source writes into the same StateFlow, so the latest emission from any dependency
    // wins.
    selectedValues.collect { value ->
        composite.lastValueFlow.tryEmit(value.data)
    }
}
