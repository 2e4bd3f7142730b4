// Stand-in for Google Play services' ads background executor.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class wd0 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
