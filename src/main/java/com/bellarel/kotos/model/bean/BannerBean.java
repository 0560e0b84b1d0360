/*
 * Response wrapper with a message, a string status code and a list of entries, each holding an id,
 * a title and a pic.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class BannerBean {

    public String msg;
    public String statusCode;
    public List<Data> data;

    public class Data {
        public String id;
        public String title;
        public String pic;
    }
}
