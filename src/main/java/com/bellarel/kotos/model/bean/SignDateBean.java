/*
 * Request body for signDate, which creates a habit record for one user from bar-separated video
 * and image paths.
 */
package com.bellarel.kotos.model.bean;

public class SignDateBean {
    public String userid;//用户id
    public String videourl;//视频路径，多个视频用|隔开
    public String subtitle;//图片路径，多张图片用|隔开

    public SignDateBean(String userid, String videourl, String subtitle) {
        this.userid = userid;
        this.videourl = videourl;
        this.subtitle = subtitle;
    }
}
