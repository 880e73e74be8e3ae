/*
 * Deferred log text: the count and timestamp are captured at construction and only joined into a
 * string when invoke runs. For example, 3 and 1000 give text ending "3 on timeStamp: 1000".
 */
package app.analytics10;

import kotlin.jvm.functions.Function0;

public final class TrashedEventsLogMessage implements Function0 {
	public final int trashedCount;
	
	public final long timeStamp;
	
	public TrashedEventsLogMessage(int trashedCount, long timeStamp) {
		this.trashedCount = trashedCount;
		this.timeStamp = timeStamp;
	}
	
	@Override
	public final Object invoke() {
		return "Kafka client: trashed events: " + trashedCount + " on timeStamp: " + timeStamp;
	}
}
