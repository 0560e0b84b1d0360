/*
 * Request for shareStudent that sets whether one habit record is published.
 */
package com.bellarel.kotos.model.bean;

public class ShareStudentRequest {
    public String id;//habit id
    public String is_share;//1发布 2取消

    public ShareStudentRequest(String id, String is_share) {
        this.id = id;
        this.is_share = is_share;
    }
}
