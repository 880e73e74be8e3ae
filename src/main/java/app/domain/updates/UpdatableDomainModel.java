/*
 * A domain model source that also accepts a replacement value through update.
 */
package app.domain.updates;

public interface UpdatableDomainModel<DomainModel> extends DomainModelSource<DomainModel> {
    void update(DomainModel domainModel);
}
