/*
 * Request carrying one user_name string set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class EditUserNameRequest {

    public EditUserNameRequest(String user_name) {
        this.user_name = user_name;
    }

    public String user_name;
}
