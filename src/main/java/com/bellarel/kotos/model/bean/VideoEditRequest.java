/*
 * Request body for videoEdit that names a habit record by id and sends its video and image paths
 * as bar-separated strings.
 */
package com.bellarel.kotos.model.bean;

public class VideoEditRequest {

    public String id;//habit id
    public String videourl;//视频路径，多个视频用|隔开
    public String subtitle;//图片路径，多张图片用|隔开

    public VideoEditRequest(String id, String videourl, String subtitle) {
        this.id = id;
        this.videourl = videourl;
        this.subtitle = subtitle;
    }
}
