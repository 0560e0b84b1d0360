/*
 * Response whose data holds a single sn string, alongside a message and a status code.
 */
package com.bellarel.kotos.model.bean;

public class OrderSnBean {

    public String msg;
    public Data data;
    public String statusCode;


    public class Data {

        public String sn;
    }
}
