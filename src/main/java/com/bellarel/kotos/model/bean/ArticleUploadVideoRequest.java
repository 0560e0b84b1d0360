/*
 * Request carrying a userid, a title and a videourl, all set together by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class ArticleUploadVideoRequest {

    public ArticleUploadVideoRequest(String userid, String title, String videourl) {
        this.userid = userid;
        this.title = title;
        this.videourl = videourl;
    }

    public String userid;
    public String title;
    public String videourl;

}
