/*
 * Describes a point at integer x, y coordinates with a long time stamp, as an immutable value.
 * Equality and hashing use all three fields, and toString prints the JSON built by toJson.
 */
package point;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import hashing.HashCodes;
import json.JsonSerializable;
import app.util4.JsonUtils;

public final class TimedPoint implements JsonSerializable {

	public final int x;
	public final int y;
	public final long time;

	public TimedPoint(
			int x,
			int y,
			long time) {
		super();
		this.x = x;
		this.y = y;
		this.time = time;
	}

	public final int getX() {
		return x;
	}

	public final int getY() {
		return y;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}
		// Points that share x and y but differ in time count as different.
		return (other instanceof TimedPoint)
				&& (this.x == ((TimedPoint) other).x)
				&& (this.y == ((TimedPoint) other).y)
				&& (this.time == ((TimedPoint) other).time);
	}

	@Override
	public int hashCode() {
		// Starts from x times 31, lets HashCodes.combine mix in y, and finally adds the hash of
		// time.
		int hash = Integer.hashCode(x) * 31;
		hash = HashCodes.combine(y, hash, 31);
		return Long.hashCode(time) + hash;
	}

	@Override
	@NotNull
	public String toString() {
		// Returns "undefined" when the helper gives null instead of text.
		String json = JsonUtils.Companion.toJsonString(toJson());
		return json == null ? "undefined" : json;
	}

	@NotNull
	@Override
	public JSONObject toJson() {
		// The try is there because JSONObject.put declares the checked JSONException.
		try {
			final JSONObject json = new JSONObject();
			json.put("x", x);
			json.put("y", y);
			json.put("time", time);
			return json;
		} catch (Throwable thrown) {
			// The method throws on its own; the throw keyword only makes this path end here.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception (such as JSONException) without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original exception propagates unchanged.
		throw (T) thrown;
	}

}
