/*
 * Request carrying a userid, a title and the images packed into one string field, imgarray, rather
 * than a list.
 */
package com.bellarel.kotos.model.bean;

public class ArticleUploadImagesRequest {

    public ArticleUploadImagesRequest(String userid, String title, String imgarray) {
        this.userid = userid;
        this.title = title;
        this.imgarray = imgarray;
    }

    public String userid;
    public String title;
    public String imgarray;

}
