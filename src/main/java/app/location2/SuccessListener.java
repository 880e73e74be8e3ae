/*
 * Adapts a Play services OnSuccessListener to several kinds of target and dispatches each success
 * result by kind.
 */
package app.location2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.alvotia.internal.DK_2;
import com.alvotia.internal.Tvf;
import com.alvotia.internal.bEb;
import com.alvotia.internal.y2F;

public final class SuccessListener implements OnSuccessListener {

	// selects which target receives the success result
	public final int kind;
	public final Object callback;

	public SuccessListener(Object obj, int i) {
		this.kind = i;
		this.callback = obj;
	}

	@Override // com.google.android.gms.tasks.OnSuccessListener
	public final void onSuccess(Object obj) {
		// Kinds 0 and 1 do the same thing. The LocationSuccessCallback's own kind decides whether
		// the value is treated as a location or a settings response.
		switch (this.kind) {
			case 0:
				((LocationSuccessCallback) this.callback).invoke(obj);
				return;
			case 1:
				((LocationSuccessCallback) this.callback).invoke(obj);
				return;
			case 2:
				DK_2.nMe((bEb) this.callback, obj);
				return;
			case 3:
				y2F.nMe((Tvf) this.callback, obj);
				return;
			default:
				// Every kind outside 0 to 3 casts the result to Boolean, so a value of another
				// type throws ClassCastException here.
				RemoteConfigManager.b((RemoteConfigManager) this.callback, (Boolean) obj);
				return;
		}
	}
}
