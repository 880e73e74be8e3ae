/*
 * Fills a class serial descriptor with one element per region field, named by that field's serial
 * name.
 */
package `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

internal object RegionsDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Elements follow enum declaration order, which sets their indices.
        IxdaVoRegionsAMSerializer.RegionField.values().forEach { field ->
            builder.element(field.serialName, field.serializer.descriptor)
        }
    }
}
