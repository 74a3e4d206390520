/*
 * Singleton wrapper over the app's default SharedPreferences that stores and reads values by key.
 * The runtime type of the value or default picks the typed accessor. init must run with a Context
 * before put or get, because preferences starts null. Callers cast the Object returned by get back
 * to the type of the default they passed.
 */
package com.evmeren.popogame.stoneage.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Settings {

    private SharedPreferences preferences = null;

    private static Settings instance;

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }

        return instance;
    }

    public void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call opens its own editor and commits synchronously, so the value is stored when put
     * returns. A value of another type, such as a Double, is not written, but commit still runs.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();

        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }

        editor.commit();
    }

    /**
     * The default picks the accessor, so get("sound", true) reads a boolean. If a key holds a
     * different type than the default, SharedPreferences throws ClassCastException.
     */
    public Object get(String name, Object def) {
        if (def instanceof Boolean) {
            return preferences.getBoolean(name, (Boolean) def);
        } else if (def instanceof Integer) {
            return preferences.getInt(name, (Integer) def);
        } else if (def instanceof Float) {
            return preferences.getFloat(name, (Float) def);
        } else if (def instanceof Long) {
            return preferences.getLong(name, (Long) def);
        } else if (def instanceof String) {
            return preferences.getString(name, (String) def);
        }

        // Unsupported types are returned unchanged.
        return def;
    }
}
