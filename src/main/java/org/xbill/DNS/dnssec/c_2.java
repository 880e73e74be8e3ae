package org.xbill.DNS.dnssec;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.xbill.DNS.Message;

/**
 * Passes its input on to one of three ValidatingResolver callbacks, chosen by {@link #a}.
 */
public final class c_2 implements Function {
	/**
	 * 0 or 1 comes from kindMarker, 2 from the RRset constructor. The message constructor given
	 * any other marker reaches the default branch, where d cannot be cast to SRRset.
	 */
	public final int a;
	public final ValidatingResolver b;
	public final SMessage c;
	/**
	 * d and e hold different types per kind; apply casts them back by kind.
	 */
	public final Object d;
	public final Object e;
	public final Executor f;

	/**
	 * Kind 0 or 1, as given by {@code kindMarker}: receives the completion of a preceding step.
	 */
	public c_2(
			final ValidatingResolver resolver,
			final SMessage message,
			final Message represent,
			final Nsec3ValidationState state,
			final Executor executor,
			final int kindMarker) {
		this.a = kindMarker;
		this.b = resolver;
		this.c = message;
		this.d = represent;
		this.e = state;
		this.f = executor;
	}

	/**
	 * Kind 2: receives the KeyEntry for the given RRset.
	 */
	public c_2(
			final ValidatingResolver resolver,
			final SRRset rrset,
			final SMessage message,
			final AtomicInteger missing,
			final Executor executor) {
		this.a = 2;
		this.b = resolver;
		this.d = rrset;
		this.c = message;
		this.e = missing;
		this.f = executor;
	}

	@Override
	public final Object apply(final Object input) {
		switch (a) {
			case 0:
				{
					// A Void value is always null; it is passed on unchanged.
					Void ignored = (Void) input;
					Nsec3ValidationState stateLocal = (Nsec3ValidationState) e;
					return ValidatingResolver.g(
							b, c, (Message) d, stateLocal, f, ignored);
				}
			case 1:
				{
					Void ignored = (Void) input;
					Nsec3ValidationState stateLocal = (Nsec3ValidationState) e;
					return ValidatingResolver.l(
							b, c, (Message) d, stateLocal, f, ignored);
				}
			default:
				{
					KeyEntry key = (KeyEntry) input;
					return ValidatingResolver.u(
							b,
							(SRRset) d,
							c,
							(AtomicInteger) e,
							f,
							key);
				}
		}
	}
}
