/*
 * Paged list of comments. Each comment holds addtime, content, id and the commenter's name and
 * head image, all as strings.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class CommentListBean {

    public int totalPage;
    public int pageNumber;
    public boolean firstPage;
    public int pageSize;
    public int totalRow;
    public boolean lastPage;
    public List<CommentList> list;


    public class CommentList {

        public String addtime;
        public String content;
        public String id;
        public String user_head_img;
        public String user_name;
    }
}
