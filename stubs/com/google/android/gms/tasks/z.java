// Stand-in for Google Play services' task: once it has a result, p() hands it to each queued
// listener.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class z extends Task {
    public final Listeners b = new Listeners();
    public boolean c;
    public Object d;

    public void a(Object result) {
        d = result;
        c = true;
        p();
    }

    public void p() {
        if (c) {
            for (u<?> listener = b.a.poll(); listener != null; listener = b.a.poll()) {
                listener.a(d);
            }
        }
    }

    public static class Listeners {
        public final Queue<u<?>> a = new ArrayDeque<>();

        public void a(u<?> listener) {
            a.add(listener);
        }
    }
}
