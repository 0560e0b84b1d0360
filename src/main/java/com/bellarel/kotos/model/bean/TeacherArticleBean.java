/*
 * Response of teacherArticleList: a status code, a message and one page of shared articles. Data
 * holds the paging state around the list, and each ArticleList entry holds the author's name and
 * head image, timestamps, media paths, share flag, score and comment. Only one page is held at a
 * time.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class TeacherArticleBean {

    /**
     * statusCode : 200
     * data : {"totalPage":1,"lastPage":true,"totalRow":3,"pageNumber":1,"firstPage":true,"pageSize":5,"list":[{"user_name":"Not Found","create_date":"2018-01-20 19:51:34","user_head_img":"/headImage/234_20180118134345.jpg","is_share":1,"id":"337","subtitle":"","comment":"retyuufgsdf","imgurl":"/appImage/0826400a-9014-4d8b-a230-2a81b125193f1516048082029.jpg|/appImage/dd6869dc-eabc-4db3-8aae-94d334ac0de81516048083160.jpg","videourl":"/appVideo/e3d92b70-741b-4f56-a4b2-1c8e1d3444fa1516048092267.mp4|","score":"46","modify_date":"2018-01-20 20:05:43"},{"user_name":"Not Found","create_date":"2018-01-19 16:52:28","user_head_img":"/headImage/234_20180118134345.jpg","is_share":1,"id":"332","subtitle":"","comment":"rew","imgurl":"/appImage/e886d503-6116-49cd-8048-63f322b4402b1516352944675.jpg|";,"videourl":"","score":"3","modify_date":"2018-01-19 16:52:28"},{"user_name":"Not Found","create_date":"2018-01-17 13:52:25","user_head_img":"/headImage/234_20180118134345.jpg","is_share":1,"id":"319","subtitle":"","comment":"订书会让我们负责你的计划,晚点给你","videourl":"","score":"413","modify_date":"2018-01-19 18:06:15"}]}
     * msg : success
     */

    public String statusCode;
    public Data data;
    public String msg;

    public class Data {
        /**
         * totalPage : 1
         * lastPage : true
         * totalRow : 3
         * pageNumber : 1
         * firstPage : true
         * pageSize : 5
         * list : [{"user_name":"Not Found","create_date":"2018-01-20 19:51:34","user_head_img":"/headImage/234_20180118134345.jpg","is_share":1,"id":"337","subtitle":"","comment":"retyuufgsdf","imgurl":"/appImage/0826400a-9014-4d8b-a230-2a81b125193f1516048082029.jpg|/appImage/dd6869dc-eabc-4db3-8aae-94d334ac0de81516048083160.jpg","videourl":"/appVideo/e3d92b70-741b-4f56-a4b2-1c8e1d3444fa1516048092267.mp4|","score":"46","modify_date":"2018-01-20 20:05:43"},{"user_name":"Not Found","create_date":"2018-01-19 16:52:28","user_head_img":"/headImage/234_20180118134345.jpg","is_share":1,"id":"332","subtitle":"","comment":"rew","imgurl":"/appImage/e886d503-6116-49cd-8048-63f322b4402b1516352944675.jpg|";,"videourl":"","score":"3","modify_date":"2018-01-19 16:52:28"},{"user_name":"Not Found","create_date":"2018-01-17 13:52:25","user_head_img":"/headImage/234_20180118134345.jpg","is_share":1,"id":"319","subtitle":"","comment":"订书会让我们负责你的计划,晚点给你","videourl":"","score":"413","modify_date":"2018-01-19 18:06:15"}]
         */

        public int totalPage;
        /**
         * firstPage and lastPage arrive from the server; nothing here derives them from pageNumber
         * and totalPage.
         */
        public boolean lastPage;
        /**
         * totalRow counts entries across all pages; in the sample, three rows at a pageSize of
         * five give a totalPage of one.
         */
        public int totalRow;
        public int pageNumber;
        public boolean firstPage;
        public int pageSize;
        /**
         * Holds only the current page; getting more means calling teacherArticleList again with
         * the next page number.
         */
        public List<ArticleList> list;
    }

    /**
     * One entry of Data.list; like Data it is a non-static inner class, so an instance can only be
     * created through an enclosing TeacherArticleBean.
     */
    public class ArticleList {

        public String user_head_img;
        public String user_name;

        public String create_date;
        public String modify_date;
        /**
         * In the sample, imgurl and videourl hold paths joined by a vertical bar, sometimes ending
         * in a bar, so splitting can yield an empty last piece.
         */
        public String imgurl;
        /**
         * is_share is numeric here but sent as a string in ShareStudentRequest, whose comment
         * gives 1 for published and 2 for cancelled.
         */
        public int is_share;
        public String id;
        public String subtitle;

        public String comment;
        public String videourl;
        /**
         * score is a string, unlike the numeric paging fields, so it must be parsed before any
         * arithmetic.
         */
        public String score;
    }
}
