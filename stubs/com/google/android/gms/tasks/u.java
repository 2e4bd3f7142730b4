// Stand-in for Google Play services' task success listener, run on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class u<T> {
    public final Executor a;
    public final OnSuccessListener b;

    public u(Executor executor, OnSuccessListener listener) {
        a = executor;
        b = listener;
    }

    public void a(Object result) {
        a.execute(() -> b.onSuccess(result));
    }
}
