// Stand-in for Tencent MMKV (its native library cannot load on the host JVM): a key-value store
// per id, kept in the app's SharedPreferences file of that id. initialize(Context) must run first.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Returns the folder that holds the stores. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // Real MMKV returns its files/mmkv root, while this stub returns the shared_prefs folder
        // that holds its stores.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    /** Removes every key of this store. */
    public SharedPreferences.Editor clear() {
        SharedPreferences.Editor editor = mPrefs.edit().clear();
        editor.commit();
        return editor;
    }
}
