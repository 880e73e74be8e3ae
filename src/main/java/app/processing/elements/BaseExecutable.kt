/*
 * Sealed base for executable processing elements, with Method as a nested subclass that in turn
 * nests its parameter element type. Equality and hashing both go through Equatable, and hashing
 * uses equalityItems. The string form of any executable is its jvmName.
 */
package app.processing.elements

import processing.ClassContainer
import processing.ClassElement
import processing.Equatable
import processing.MethodElement
import processing.Modifiable
import processing.ParameterElement
import processing.ksp.Container
import processing.ksp.KspType
import processing.ksp.ProcessingEnv

/**
 * Base for executable elements.
 */
public sealed class BaseExecutable : MethodElement, Equatable, Modifiable {

    /**
     * Method adds no members of its own, only its nested parameter type.
     */
    public class Method : BaseExecutable() {
        /**
         * Parameter element whose enclosing element is typed as Method; kindName returns a fixed
         * label.
         */
        public class MethodParameter : ParameterElement {
            internal val env : ProcessingEnv
                get() = TODO()

            override val enclosingElement: Method
                get() = TODO()

            public override val type: KspType
                get() = TODO()

            override val name: String
                get() = TODO()

            override fun kindName(): String = "method parameter"
        }
    }

    val env: ProcessingEnv
        get() = TODO()

    /**
     * This is final and fixed to false, so no subclass can report itself as a suspend function.
     */
    final override val isSuspendFunction: Boolean
        get() = false

    override val jvmName: String
        get() = TODO()

    final override fun overrides(other: MethodElement, owner: ClassElement): Boolean = TODO()

    final override val enclosingElement: Container
        get() = TODO()

    /**
     * Keep equalityItems holding everything equality depends on, because hashCode is built from
     * those items and equal objects must hash alike.
     */
    override fun equals(other : Any?) : Boolean = Equatable.equals(this, other)

    override val equalityItems : Array<Any?>
        get() = TODO()

    override fun hashCode(): Int = Equatable.hashCode(equalityItems)

    /**
     * This relies on jvmName, so string output and logging depend on that property.
     */
    override fun toString() : String = jvmName

    final override val closestMemberContainer: ClassContainer
        get() = TODO()

    override val isStatic: Boolean
        get() = TODO()

    override val isPublic: Boolean
        get() = TODO()

    override val isProtected: Boolean
        get() = TODO()

    override val isPrivate: Boolean
        get() = TODO()
}
