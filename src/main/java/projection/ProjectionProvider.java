/*
 * A map node element that also provides a Projection, annotated as non-null.
 */
package projection;

import mapping.MapNode;
import mapping.Projection;

import org.jetbrains.annotations.NotNull;

public interface ProjectionProvider extends MapNode, nodes.NodeElement {

  @NotNull
  Projection getProjection();

}
