/*
 * Keeps the signed-in account's profile fields in the MMKV store with ID "account", either all at
 * once through setUserInfo or one field at a time through the single setters. Each method reopens
 * that store with MMKV.mmkvWithID and reads or writes one key, so the methods share state only
 * through the store. MMKV must be initialized before any of them is called. Getters return a fixed
 * default when a key is absent.
 */
package com.bellarel.kotos.utils;

import com.tencent.mmkv.MMKV;

public class AcKeeper {
    private static final String ACCOUNT = "account";

    /**
     * Writes eleven keys but not group_name, so a group name set earlier survives a new call.
     */
    public static void setUserInfo(String userID,
                                   String userName,
                                   String userHeadImg, int is_passed,
                                   String userRole, String userTel,
                                   String token, String userSex,
                                   int third_login, String parent_id,
                                   String product_bay) {
        MMKV mkv = MMKV.mmkvWithID(ACCOUNT);
        mkv.encode("id", userID);
        mkv.encode("user_name", userName);
        mkv.encode("user_head_img", userHeadImg);
        // ispassed and third_login are stored as ints, so they are read back with decodeInt in
        // getIsPassed and getThirdLogin.
        mkv.encode("ispassed", is_passed);
        mkv.encode("user_role", userRole);
        mkv.encode("user_tel", userTel);
        mkv.encode("token", token);
        mkv.encode("user_sex", userSex);
        mkv.encode("third_login", third_login);
        mkv.encode("parent_id", parent_id);
        mkv.encode("product_bay", product_bay);
    }

    public static String getId() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("id", "");
    }

    public static void setUserName(String userName) {
        MMKV.mmkvWithID(ACCOUNT).encode("user_name", userName);
    }

    public static String getUserName() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("user_name", "");
    }

    public static void setUserHeadImg(String userHeadImg) {
        MMKV.mmkvWithID(ACCOUNT).encode("user_head_img", userHeadImg);
    }

    public static String getUserHeadImg() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("user_head_img", "");
    }

    public static int getIsPassed() {
        return MMKV.mmkvWithID(ACCOUNT).decodeInt("ispassed", 0);
    }

    public static String getUserRole() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("user_role", "");
    }

    public static String getUserTel() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("user_tel", "");
    }

    public static String getToken() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("token", "");
    }

    public static String getUserSex() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("user_sex", "");
    }

    public static int getThirdLogin() {
        return MMKV.mmkvWithID(ACCOUNT).decodeInt("third_login", 0);
    }

    /**
     * Defaults to "0" rather than the default most string getters use; getProductBay does the
     * same.
     */
    public static String getParentId() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("parent_id", "0");
    }

    public static void setParentId(String parentId) {
        MMKV.mmkvWithID(ACCOUNT).encode("parent_id", parentId);
    }


    public static void setProductBay(String productBay) {
        MMKV.mmkvWithID(ACCOUNT).encode("product_bay", productBay);
    }

    public static String getProductBay() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("product_bay", "0");
    }

    public static void setGroupName(String name) {
        MMKV.mmkvWithID(ACCOUNT).encode("group_name", name);
    }

    public static String getGroupName() {
        return MMKV.mmkvWithID(ACCOUNT).decodeString("group_name", "");
    }

    /**
     * Removes every key in the account store, group_name included, so afterwards getParentId
     * returns "0" and getIsPassed returns 0.
     */
    public static void clear() {
        MMKV.mmkvWithID(ACCOUNT).clear();
    }

}
