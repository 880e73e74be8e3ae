/*
 * Represents a file as a KSP container element whose kind name is "file" and which has no
 * enclosing element.
 */
package processing.ksp

import codegen.ClassName
import processing.Element

class FileElement(
  internal val env: PorterComponents,
) : KspContainer {
  override fun asClassName(): ClassName = TODO()

  override val enclosingElement: Element?
    get() = null

  override fun kindName(): String {
    return "file"
  }

  private companion object
}
