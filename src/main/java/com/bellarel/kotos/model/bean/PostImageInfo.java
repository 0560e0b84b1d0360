/*
 * Holds the full-size and thumbnail image paths that postImage returns.
 */
package com.bellarel.kotos.model.bean;

public class PostImageInfo {
    public String liveimgurl;//原图路径
    public String livesmallimgurl;//缩略图
}
