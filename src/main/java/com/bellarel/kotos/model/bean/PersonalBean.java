package com.bellarel.kotos.model.bean;

//个人主页初始数据
public class PersonalBean {
    /**
     * Counts are kept as strings, as the server sends them.
     */
    public String articleNum;//动态数量
    public String followNum;//关注数量
    public String notifiNum;//消息数量
}
