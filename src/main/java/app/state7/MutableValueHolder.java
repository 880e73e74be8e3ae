/*
 * A ValueHolder whose current value can also be replaced through update.
 */
package app.state7;

public interface MutableValueHolder<DomainModel> extends ValueHolder<DomainModel> {
  void update(DomainModel domainModel);
}
