/*
 * Page of entries with paging fields wrapped around a list of Attention items. Each item holds
 * numeric counters (hits, good, favorite, comments) as ints. Text, picture, link, date and the
 * author's name and head image are held as strings.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class AttentionBean {

    public int pageSize;
    public int totalPage;
    public int pageNumber;
    public boolean firstPage;
    public int totalRow;
    public boolean lastPage;
    public List<Attention> list;


    public class Attention {

        public int type;
        public String description;
        public int id;
        public String pic;
        public int userid;
        public int hits;
        public int good;
        public int favorite;
        public String title;
        public int comments;

        public String clink;
        public String pubdate;
        public int status;
        public String user_head_img;
        public String user_name;
    }
}
