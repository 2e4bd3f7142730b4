// Stand-in for Google Play services' camera source: it starts and stops a preview of nothing on
// the holder it is given.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;

    public Context a;
    public int d;
    public float g;
    public int h;
    public int i;
    public boolean j;
    public a_3 m;
    /** The holder of the running preview; null while stopped. */
    public SurfaceHolder n;

    public CameraSource(Context context) {
        a = context;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        n = holder;
        return this;
    }

    public void stop() {
        n = null;
    }

    /** Hands camera frames to the detector. */
    public class a_3 {
        public final Detector<?> a;

        public a_3(Detector<?> detector) {
            a = detector;
        }
    }
}
