package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A value added service of an order, as the order and create-order bodies carry it. The "type"
 * property picks the subclass; a type without its own class becomes UnknownVAS, so one new service
 * does not fail the whole order.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = ValueAddedService2.UnknownVAS::class
)
@JsonSubTypes(JsonSubTypes.Type(value = HelperVAS::class, name = "helper"))
abstract class ValueAddedService2 {

    @JsonTypeName("unknown")
    class UnknownVAS : ValueAddedService2()
}
