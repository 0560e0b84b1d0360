/*
 * Persists one level-progress record (parent level, child level, passed flag) in a dedicated MMKV
 * instance. The getters fall back to level 1, child 0 and not passed when nothing is stored or
 * after clear.
 */
package com.bellarel.kotos.utils;

import com.tencent.mmkv.MMKV;

public class LevelUtil {
    private static final String LEVEL = "level";

    public static void setLevelInfo(int parentLevel, int childLevel, boolean pass) {
        // Each call overwrites all three keys together.
        MMKV mmkv = MMKV.mmkvWithID(LEVEL);
        mmkv.encode("parentLevel", parentLevel);
        mmkv.encode("childLevel", childLevel);
        mmkv.encode("pass", pass);
    }

    public static int getParentLevel() {
        MMKV mmkv = MMKV.mmkvWithID(LEVEL);
        return mmkv.decodeInt("parentLevel", 1);
    }

    public static int getChildLevel() {
        MMKV mmkv = MMKV.mmkvWithID(LEVEL);
        return mmkv.decodeInt("childLevel", 0);
    }

    public static boolean getPass() {
        MMKV mmkv = MMKV.mmkvWithID(LEVEL);
        return mmkv.decodeBool("pass", false);
    }

    public static void clear() {
        MMKV mmkv = MMKV.mmkvWithID(LEVEL);
        mmkv.clear();
    }
}
