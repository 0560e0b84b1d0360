/*
 * Unlike the other requests, its two fields are private with no getters, so only the constructor
 * sets them.
 */
package com.bellarel.kotos.model.bean;

public class LoginRequest {

    public LoginRequest(String user_tel, String user_password) {
        this.user_tel = user_tel;
        this.user_password = user_password;
    }

    private String user_tel;
    private String user_password;

}
