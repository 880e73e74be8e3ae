/*
 * Turns a mapper into one that wraps every result in Selection.Select.
 */
package app.util.time

import dependency.mapping.Selection

fun <ApiModel, DomainModel> filterSelect(mapper: (ApiModel) -> DomainModel): (ApiModel) -> Selection<DomainModel> =
    { apiModel -> Selection.Select(mapper(apiModel)) }
