/*
 * A ValueStream whose getLastValue is declared never to return null.
 */
package app.state7;

import composite.repo.ValueStream;

import org.jetbrains.annotations.NotNull;

public interface ValueHolder<DomainModel> extends ValueStream<DomainModel> {

  @Override
  @NotNull
  DomainModel getLastValue();
}
