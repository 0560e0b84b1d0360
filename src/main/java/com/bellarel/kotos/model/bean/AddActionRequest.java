/*
 * Request body holding an id, an fid and a userid, all strings set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class AddActionRequest {

    public AddActionRequest(String id, String fid, String userid) {
        this.id = id;
        this.fid = fid;
        this.userid = userid;
    }

    public String id;
    public String fid;
    public String userid;
}
