/*
 * Plain record of video and image URLs, creation and modification dates, subtitle, score and
 * comment, all held as strings.
 */
package com.bellarel.kotos.model.bean;

public class DateInfoBean {

    public String id;
    public String videourl;
    public String imgurl;
    public String create_date;
    public String modify_date;
    public String subtitle;
    public String score;
    public String comment;
}
