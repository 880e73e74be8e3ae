/*
 * Collects data-refresh notifications from a flow and passes each one's data entity to the
 * interactor's handleDataRefreshEntity, suspending while that call suspends.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;
import com.zenrevan.android.customerapp.rest.model.notification.DataRefreshNotification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataRefreshCollector<T> implements FlowCollector {
  public final LoggedInInteractor interactor;

  public DataRefreshCollector(LoggedInInteractor interactor) {
    this.interactor = interactor;
  }

  @Nullable
  public final Object emit(DataRefreshNotification notification, @NotNull Continuation<? super Unit> continuation) {
    Object result = LoggedInInteractor._access$handleDataRefreshEntity(this.interactor, notification.getDataEntity(), continuation);
    // The suspension marker is returned unchanged so the caller suspends too; any other result is
    // dropped and replaced by Unit.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return emit((DataRefreshNotification) value, continuation);
  }
}
