/*
 * Serves as a two-argument callback in three modes picked by kind. Modes 0 and 1 pass the stored
 * string and the given composer to a DeviceScreensKt screen. Mode 2 is a fold step over coroutine
 * context elements that checks each one against the collector's own context. In mode 2 the first
 * argument is a running count, the second is a context element, and the returned value is the next
 * count.
 */
package app.quaralor.ui;

import a4.Function2;
import app.recomposer.p_2;
import o3.Unit;

import java.io.Serializable;

public final class FlowCollectorCheck implements Function2 {
    public final int kind;
    public final Serializable payload;

    /**
     * changed is accepted but not stored; only kind and the text are kept.
     */
    public FlowCollectorCheck(int changed, int kind, String text) {
        this.kind = kind;
        this.payload = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Serializable payload = this.payload;
        switch (kind) {
            case 0:
                String str = (String) payload;
                p_2 composer = (p_2) obj;
                ((Number) obj2).intValue();
                // The changed flags read just above are discarded, and d0.d_2.Q(1) is passed on in
                // their place.
                DeviceScreensKt.showLogEntry(str, composer, d0.d_2.Q(1));
                break;
            case 1:
                String str2 = (String) payload;
                p_2 composer2 = (p_2) obj;
                ((Number) obj2).intValue();
                DeviceScreensKt.showSignalPath(str2, composer2, d0.d_2.Q(1));
                break;
            default:
                o4.o_2 collector = (o4.o_2) payload;
                int count = (Integer) obj;
                s3.g_2 element = (s3.g_2) obj2;
                s3.h_2 key = element.getKey();
                // Looks up the collector's own element under the same key so that the two can be
                // compared.
                s3.g_2 collectElement = collector.h.d(key);
                if (key == k4.t_2.e) {
                    k4.t0_2 collectJob = (k4.t0_2) collectElement;
                    k4.t0_2 emissionJob = (k4.t0_2) element;
                    // Walk up through scope coroutines until the collector's job or an unrelated one is reached.
                    while (true) {
                        k4.t0_2 parent = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof p4.q_2)) {
                            break;
                        }
                        p4.q_2 scopeCoroutine = (p4.q_2) emissionJob;
                        k4.k_2 handle = (k4.k_2) k4.b1_2.e.get(scopeCoroutine);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        emissionJob = parent;
                    }
                    // After the walk, emissionJob is either collectJob, null, or the first
                    // ancestor that is not a p4.q_2, so any result other than collectJob means the
                    // emission came from a different coroutine.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Integer.MIN_VALUE marks a mismatch. Starting from 0, three matching elements
                    // give 3, while a single mismatch leaves the count negative for any later
                    // increments below 2^31.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
        }
        return Unit.INSTANCE;
    }

    public FlowCollectorCheck(o4.o_2 collector) {
        this.kind = 2;
        this.payload = collector;
    }
}
