/*
 * Keeps login state in one private SharedPreferences file: a remembered username and password, a
 * remembered flag, and the key and language set at login. Every write goes through the one editor
 * made in the constructor and ends with apply, which saves asynchronously. Reads go straight to
 * the preferences.
 */
package com.qualevo.academy.session;

import android.content.Context;
import android.content.SharedPreferences;

public class Session {

    private SharedPreferences preference;
    private SharedPreferences.Editor editor;

    public Session(Context context) {
        this.preference = context.getSharedPreferences("SESSION_ACADEMY", Context.MODE_PRIVATE);
        this.editor = preference.edit();
    }

    public void rememberUserPassword (String username, String password) {
        editor.putString("SESSION_USERNAME", username)
                .putString("SESSION_PASSWORD", password)
                .putBoolean("SESSION_REMEMBERED", true).apply();
    }

    /**
     * Putting null removes the stored password, so getPassword then falls back to the empty
     * string.
     */
    public void rememberUserOnly(String username) {
        editor.putString("SESSION_USERNAME", username)
                .putString("SESSION_PASSWORD", null)
                .putBoolean("SESSION_REMEMBERED", false).apply();
    }

    public void login (String key, String language) {
        editor.putString("SESSION_KEY", key).putString("SESSION_LANGUAGE", language).apply();
    }

    /**
     * Only the key and language are cleared; the username, password and remembered flag stay.
     */
    public void logout() {
        editor.remove("SESSION_KEY").remove("SESSION_LANGUAGE").apply();
    }

    /**
     * Returns null until login has stored a key, and again after logout.
     */
    public String getKey() {
        return preference.getString("SESSION_KEY", null);
    }

    public void setLanguage(String language) {
        addLanguage(language);
    }

    private void addLanguage (String language) {
        editor.putString("SESSION_LANGUAGE", language).apply();
    }

    public String getLanguage() {
        return preference.getString("SESSION_LANGUAGE", null);
    }

    public String getUser() {
        return preference.getString("SESSION_USERNAME", "");
    }

    public String getPassword() {
        return preference.getString("SESSION_PASSWORD", "");
    }

    public boolean isRemembered() {
        return preference.getBoolean("SESSION_REMEMBERED", false);
    }
}
