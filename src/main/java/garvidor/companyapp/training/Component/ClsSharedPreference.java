/*
 * Keeps session and UI state in one private preferences file named companyapp_training. Missing
 * strings read as empty, and login is judged only by whether api_token is non-empty.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

public class ClsSharedPreference {
    private final SharedPreferences preferences;

    public ClsSharedPreference(Context context) {
        preferences = context.getSharedPreferences("companyapp_training", Context.MODE_PRIVATE);
    }

    public String get_uuid() {
        return preferences.getString("uuid", "");
    }

    public String get_api_token() {
        return preferences.getString("api_token", "");
    }

    public boolean isLoggedIn() {
        // An absent token reads as "", so a fresh install counts as logged out.
        return !get_api_token().isEmpty();
    }

    public void logoutUser() {
        // Clears every key, including the stored page index, which then falls back to home. apply
        // writes in the background.
        preferences.edit().clear().apply();
    }

    public void setLastFragmentMain(int index) {
        preferences.edit().putInt("last_fragment_main", index).apply();
    }

    /** The page of Act_Main last in view; home (3) when none is stored. */
    public int getLastFragmentMain() {
        return preferences.getInt("last_fragment_main", 3);
    }
}
