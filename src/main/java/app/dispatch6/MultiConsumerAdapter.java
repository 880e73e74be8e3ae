/*
 * Routes each accepted value, with the stored target, to one of nine actions picked by the kind
 * fixed at construction. Most actions are static helpers that take the target first, while kind 6
 * and the default branch call a method on the target itself, and kind 2 updates a word count held
 * by it. The casts run on each call, so a wrong type for the kind fails with a ClassCastException
 * only inside accept.
 */
package app.dispatch6;

import android.location.Location;

import com.alvotia.internal.mx_2;
import com.alvotia.internal.rnz;

import java.util.function.Consumer;

import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.arch.Processor;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.jvm.ClassWriter;
import org.openjdk.renmeto.sjavac.comp.PubAPIs;
import org.xbill.DNS.Cache;
import org.xbill.DNS.Message;
import org.xbill.DNS.lookup.LookupSession;

/**
 * A {@link Consumer} that hands each accepted value, together with the bound
 * {@code target}, to the action selected by {@code kind}.
 */
public final class MultiConsumerAdapter implements Consumer<Object> {

    public final int kind;
    public final Object target;

    public MultiConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                Failable.c((FailableConsumer) target, obj);
                break;
            case 1:
                mx_2.nMe((rnz) target, (Location) obj);
                break;
            case 2:
                // counts one more occurrence of the term's word
                final md.Term term = (md.Term) obj;
                md.FrequencyTracker frequencyTracker = (md.FrequencyTracker) target;
                // getOrDefault supplies 0 for an unseen word, so the first occurrence stores 1 and
                // a word already at 3 becomes 4.
                frequencyTracker.counter.counts.put(term.word, ((Integer) frequencyTracker.counter.counts.getOrDefault(term.word, 0)).intValue() + 1);
                break;
            case 3:
                ArchUtils.a((Processor) target, (String) obj);
                break;
            case 4:
                Functions.i((Functions.FailableConsumer) target, obj);
                break;
            case 5:
                ClassWriter.a((ClassWriter) target, (Symbol.ClassSymbol) obj);
                break;
            case 6:
                ((PubAPIs) target).visitPubapi((Symbol.ClassSymbol) obj);
                break;
            case 7:
                LookupSession.i((Message) target, (Cache) obj);
                break;
            // Every kind above 7 or below 0 sets the cache on the builder held as target.
            default:
                ((LookupSession.LookupSessionBuilder) target).cache((Cache) obj);
        }
    }
}
