// Stand-in for Google Play services' task.
package com.google.android.gms.tasks;

public abstract class Task {
}
