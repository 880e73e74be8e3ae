/*
 * Keeps the paused state of AddStopInteractor's validateStops: the stop list, an ItemMethod and
 * the pickup location. It also holds a destination collection, an iterator and a current item, so
 * an iteration can resume mid-way. invokeSuspend saves the resumed result, flags label and
 * re-enters the interactor with null arguments, so it continues from these fields.
 */
package app.addstop;

import app.stops.ItemMethod;
import app.stops.Location2;

import in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    f = "AddStopInteractor.kt",
    l = {934, 935, 936},
    m = "validateStops",
    c = "in.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor"
)
public final class ValidateStopsContinuation extends ContinuationImpl{
	public List stops;

	public ItemMethod itemMethod;

	public Location2.PickUpLocation pickUpLocation;

	public Collection destination;

	// Kept across suspensions so iteration resumes at the same element instead of restarting.
	public Iterator iterator;

	public Object item;

	public Object result;

	public int label;

	public final AddStopInteractor interactor;

	public ValidateStopsContinuation(final AddStopInteractor interactor, final Continuation<? super ValidateStopsContinuation> continuation) {
		super((Continuation) continuation);
		this.interactor = interactor;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull final Object result) {
		this.result = result;
		// flag the label so the interactor resumes this call instead of starting over
		this.label |= Integer.MIN_VALUE;
		return AddStopInteractor._access$validateStops(this.interactor, null, null, this);
	}
}
