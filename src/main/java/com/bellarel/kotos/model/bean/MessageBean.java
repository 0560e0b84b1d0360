/*
 * Paged list of messages. Each message holds its content, a senduser_id, and a user name and head
 * image, all as strings.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class MessageBean {

    public int totalPage;
    public int pageNumber;
    public boolean firstPage;
    public int pageSize;
    public int totalRow;
    public boolean lastPage;
    public List<MessageList> list;


    public class MessageList {

        public String content;
        public String senduser_id;
        public String user_head_img;
        public String user_name;

    }

}
