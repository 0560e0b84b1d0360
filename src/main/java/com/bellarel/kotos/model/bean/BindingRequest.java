/*
 * Request carrying only the parent_token string passed to the constructor.
 */
package com.bellarel.kotos.model.bean;

public class BindingRequest {

    public BindingRequest(String parent_token) {
        this.parent_token = parent_token;
    }

    public String parent_token;
}
