// Stand-in for Google Play services' task executors: a runs on the main thread.
package c.b.b.a.o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
