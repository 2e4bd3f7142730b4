/*
 * Completion listener whose callback does nothing; the constructor ignores its manager argument.
 */
package app.ui.listeners;

import com.jalvivik.apps.activities.MyApplication;

public class NoOpAppListener implements MyApplication.OnShowAdCompleteListener {
    @Override
    public void onShowAdComplete() {
        // Sem ação
    }

    public NoOpAppListener(MyApplication.AppOpenAdManager manager) {
    }
}
