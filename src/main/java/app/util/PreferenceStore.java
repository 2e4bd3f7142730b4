package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.List;

public class PreferenceStore {

    public SharedPreferences preferences;



    /**
     * Reads the default shared preferences of the given context's package.
     */
    public PreferenceStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stores the list under "locations", joined with the separator HomeMenue splits it on.
     */
    public void saveLocations(List<String> locations) {
        preferences.edit().putString("locations", TextUtils.join("\ufffd=\ufffd", locations)).apply();
    }



}
