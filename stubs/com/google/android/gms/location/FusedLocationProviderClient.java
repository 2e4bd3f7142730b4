// Stand-in for Google Play services' fused location client: a call runs on the main thread and
// completes its task with what the call answers.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.z;

public class FusedLocationProviderClient {
    public final Context a;

    public FusedLocationProviderClient(Context context) {
        a = context;
    }

    public Task c(int type, TaskApiCall call) {
        z task = new z();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            try {
                task.a(call.a.call());
            } catch (Exception ex) {
                task.a(null);
            }
        });
        return task;
    }
}
