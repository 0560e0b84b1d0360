/*
 * Request carrying only the user_tel string.
 */
package com.bellarel.kotos.model.bean;

public class LoginCodeRequest {

    public LoginCodeRequest(String user_tel) {
        this.user_tel = user_tel;
    }

    public String user_tel;
}
