/*
 * Adapts Play services success callbacks into completions of a Single's emitter. Kind 0 forwards a
 * received location, and any other kind reports that location settings are satisfied.
 */
package app.location2;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;

import app.rx.CreateSingle;

import io.reactivex.SingleEmitter;

import result.Result;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LocationSuccessCallback implements Function1 {

	// 0: forwards a received location, otherwise: reports satisfied location settings
	public final int kind;
	public final SingleEmitter emitter;

	public LocationSuccessCallback(SingleEmitter rxSingleEmitter, int i) {
		this.kind = i;
		this.emitter = rxSingleEmitter;
	}

	@Override // Function1
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				Location location = (Location) obj;
				// A null location emits nothing, so the Single stays pending until something else
				// completes it.
				if (location != null) {
					((CreateSingle.SingleEmitter) this.emitter).onSuccess(location);
				}
				return Unit.INSTANCE;
			default:
				LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) obj;
				// The response's content is never read; its arrival alone produces
				// Result.Success(Unit).
				Result.Success success = new Result.Success(Unit.INSTANCE);
				((CreateSingle.SingleEmitter) this.emitter).onSuccess(success);
				return Unit.INSTANCE;
		}
	}
}
