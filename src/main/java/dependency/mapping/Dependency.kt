/*
 * Pairs an upstream source with a mapper that turns its model into a Selection, so a model can be
 * derived from another domain repo or from a status-and-value data source.
 */
package dependency.mapping

import app.domain.updates.DomainModelSource
import flow.source.StatusAndValueSource

/**
 * Each subclass overrides mapper with its own constructor property and passes the same function up
 * to this base.
 */
sealed class Dependency<OtherModel, Model>(open val mapper: (OtherModel) -> Selection<Model>) {

    data class RepoDependency<PrevModel, CurrModel>(
        val repo: DomainModelSource<PrevModel>,
        override val mapper: (previous: PrevModel) -> Selection<CurrModel>,
    ) : Dependency<PrevModel, CurrModel>(mapper)

    data class DataSourceDependency<ApiModel, DomainModel>(
        val dataSource: StatusAndValueSource<ApiModel>,
        override val mapper: (apiModel: ApiModel) -> Selection<DomainModel>,
    ) : Dependency<ApiModel, DomainModel>(mapper)
}
