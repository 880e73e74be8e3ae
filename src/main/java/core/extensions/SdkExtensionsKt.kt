/*
 * Ignores the Analytics2 receiver and returns whatever FunctionDescriptorFactory.getInstance()
 * gives.
 */
package core.extensions

fun Analytics2.getApp(): FunctionDescriptorFactory {
    return FunctionDescriptorFactory.getInstance()
}
