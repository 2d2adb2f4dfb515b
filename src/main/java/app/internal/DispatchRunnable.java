/*
 * Defers a small dispatch keyed by a request code. Kind 0 settles the code in an n_2 registry with
 * a TRUE result, and kind 1 passes the code to an IntConsumer; the constructor used fixes the
 * kind.
 */
package app.internal;

import app.internal.n_2;
import e0.b1_2;

import java.util.function.IntConsumer;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;

    public DispatchRunnable(n_2 registry, int code, FontHelper tag) {
        kind = 0;
        this.target = registry;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Delivers a result that is already known for the request code
                    n_2 registry = (n_2) this.target;
                    Boolean result = Boolean.TRUE;
                    // An unknown request code does nothing. With no callback for the key, the key
                    // is removed from g and TRUE is put in f. Otherwise the callback gets TRUE
                    // only if the key was still in d, so each entry in d is delivered at most
                    // once.
                    String key = (String) registry.a.get(code);
                    if (key != null) {
                        e.c_2 entry = (e.c_2) registry.e.get(key);
                        if ((entry != null ? entry.a : null) == null) {
                            registry.g.remove(key);
                            registry.f.put(key, result);
                        } else {
                            c.b_2 callback = entry.a;
                            if (registry.d.remove(key)) {
                                ((b4.c_2) ((b1_2) callback.a).getValue()).f(result);
                            }
                        }
                    }
                    return;
                }
            default:
                ((IntConsumer) this.target).accept(code);
                return;
        }
    }

    public DispatchRunnable(IntConsumer consumer, int code) {
        kind = 1;
        this.target = consumer;
        this.code = code;
    }
}
