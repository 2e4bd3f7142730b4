/*
 * A started (not bound) service that listens to the system clipboard from onCreate until
 * onDestroy. On each change, onPrimaryClipChanged reads the text of the first clip item and
 * launches InputActivity in a new task with that text attached.
 */
package app.translator.core.helpers;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;

import com.jalvivik.apps.Translator.InputActivity;

/**
 * While it runs, each text copied to the clipboard opens InputActivity with it as "copiedLink".
 */
public class BackgroundService extends Service implements ClipboardManager.OnPrimaryClipChangedListener {
    public ClipboardManager clipboard;

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager is kept in a field so that onDestroy removes the very listener registered
        // here.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the system from calling a destroyed service on later clipboard
        // changes.
        clipboard.removePrimaryClipChangedListener(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through startService.
        return null;
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboard.getPrimaryClip();
        // A missing clip, an empty clip, or a first item without text (such as a URI or intent
        // item) gives null, and nothing is started.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (text != null) {
            Intent intent = new Intent(this, InputActivity.class);
            // A service has no task of its own, so an activity started from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only the first item's text is sent; any further items in the clip are ignored.
            intent.putExtra("copiedLink", text.toString());
            startActivity(intent);
        }
    }
}
