/*
 * Request carrying one user_password string in a public field.
 */
package com.bellarel.kotos.model.bean;

public class EditUserPwdRequest {

    public EditUserPwdRequest(String user_password) {
        this.user_password = user_password;
    }

    public String user_password;
}
