// Stand-in for Google Play services' call to a service API, built by TaskApiCall.Builder.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.Callable;

public class TaskApiCall {
    public final Callable<?> a;

    public TaskApiCall(Callable<?> call) {
        a = call;
    }

    public static class Builder<T> {
        public Callable<?> a;
        public int d;

        public TaskApiCall build() {
            return new TaskApiCall(a);
        }
    }
}
