/*
 * Adapts a ValidatingResolver step to a Function so it can be chained as the next asynchronous
 * stage. A constructor captures the step's arguments and fixes the kind; apply then casts its
 * input and the stored fields back to their types and calls the matching static method on
 * ValidatingResolver.
 */
package org.xbill.DNS.dnssec;

import java.io.Serializable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.Name;

/**
 * Passes its input on to one of two ValidatingResolver callbacks, chosen by {@link #a}.
 */
public final class b_2 implements Function {
	/**
	 * Kind 0 sends a KeyEntry to ValidatingResolver.b, and every other value takes the default
	 * branch to ValidatingResolver.s.
	 */
	public final int a;
	public final ValidatingResolver b;
	public final SMessage c;
	/**
	 * Holds the SRRset for kind 0 and the query Name for kind 1.
	 */
	public final Serializable f;
	public final Nsec3ValidationState d;
	/**
	 * Holds the AtomicInteger counter for kind 0 and the response Message for kind 1.
	 */
	public final Object g;
	public final Executor e;

	/**
	 * Kind 0: receives the KeyEntry for the given RRset.
	 */
	public b_2(
			final ValidatingResolver resolver,
			final SRRset rrset,
			final SMessage message,
			final AtomicInteger missing,
			final Nsec3ValidationState state,
			final Executor executor) {
		this.a = 0;
		this.b = resolver;
		this.f = rrset;
		this.c = message;
		this.g = missing;
		this.d = state;
		this.e = executor;
	}

	/**
	 * Kind 1: receives the completion of a preceding step.
	 */
	public b_2(
			final ValidatingResolver resolver,
			final SMessage message,
			final Name qname,
			final Nsec3ValidationState state,
			final Message response,
			final Executor executor) {
		this.a = 1;
		this.b = resolver;
		this.c = message;
		this.f = qname;
		this.d = state;
		this.g = response;
		this.e = executor;
	}

	@Override
	public final Object apply(final Object input) {
		switch (a) {
			case 0:
				{
					// An input that is not a KeyEntry throws ClassCastException here.
					KeyEntry key = (KeyEntry) input;
					return ValidatingResolver.b(
							b,
							(SRRset) f,
							c,
							(AtomicInteger) g,
							d,
							e,
							key);
				}
			default:
				{
					// Only null can pass as Void; it is still handed on unchanged.
					Void ignored = (Void) input;
					return ValidatingResolver.s(
							b,
							c,
							(Name) f,
							d,
							(Message) g,
							e,
							ignored);
				}
		}
	}
}
