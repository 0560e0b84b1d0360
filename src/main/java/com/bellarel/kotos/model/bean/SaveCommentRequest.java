/*
 * Body for saveComment; DataLoader fills userid from AcKeeper.getId(), so its callers pass only
 * iid and content.
 */
package com.bellarel.kotos.model.bean;

public class SaveCommentRequest {
    public String iid;//会议或活动id
    public String userid;//评论用户id
    public String content;//评论值

    public SaveCommentRequest(String iid, String userid, String content) {
        this.iid = iid;
        this.userid = userid;
        this.content = content;
    }
}
