/*
 * Parameter element for a synthetic continuation whose enclosing element is a
 * FunctionDescriptorFactory. Equality goes through Equatable, hashing uses equalityItems, and
 * toString returns the name.
 */
package app.processing.elements

import processing.Equatable
import processing.ParameterElement
import processing.ksp.FunctionDescriptorFactory
import processing.ksp.KspType
import processing.ksp.ProcessingEnv

/**
 * Synthetic continuation parameter element.
 */
public class SyntheticContinuationParameter : ParameterElement, Equatable {
    /**
     * Empty companion object that gives extension functions a target callable on the class name.
     */
    companion object

    val env: ProcessingEnv
        get() = TODO()

    override val enclosingElement: FunctionDescriptorFactory
        get() = TODO()

    override val type: KspType
        get() = TODO()

    override val name: String
        get() = TODO()

    override fun kindName(): String = "synthetic continuation parameter"

    override val equalityItems: Array<Any?>
        get() = TODO()

    /**
     * Keep this in step with hashCode below, since both rest on the same items.
     */
    override fun equals(other: Any?): Boolean = Equatable.equals(this, other)

    override fun hashCode(): Int = Equatable.hashCode(equalityItems)

    override fun toString(): String = name
}
