/*
 * Request carrying one user_head_img string set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class EditUserHeaderRequest {

    public EditUserHeaderRequest(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String user_head_img;
}
