/*
 * Request carrying a single group_id string set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class BeTeacherRequest {

    public BeTeacherRequest(String group_id) {
        this.group_id = group_id;
    }

    public String group_id;
}
