/*
 * Rx action that clears an error flag on the use cases: kind 0 clears the location service error
 * repository, and any other kind clears the second error repository.
 */
package loggedin;

public final class UpdateErrorRunnable implements io.reactivex.functions.Action {
  public final int kind;
  public final LoggedInUseCases owner;

  public UpdateErrorRunnable(LoggedInUseCases owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        this.owner.locationServiceErrorRepo.updateIsError(false);
        return;
      default:
        this.owner.secondErrorRepo.updateIsError(false);
        return;
    }
  }
}
