/*
 * Request with userid, followid and isfollow. The isfollow flag is held as a string rather than a
 * boolean.
 */
package com.bellarel.kotos.model.bean;

public class FollowUsersRequest {

    public FollowUsersRequest(String userid, String followid, String isfollow) {
        this.userid = userid;
        this.followid = followid;
        this.isfollow = isfollow;
    }

    public String userid;
    public String followid;
    public String isfollow;
}
