/*
 * Response of teacherUserList: counts userTotal and userSign come as fraction strings such as 2/9,
 * plus a list of users with name, sign flag and head image.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class TeacherUserBean {

    public String statusCode;
    public Data data;
    public String msg;

    public class Data {
        /**
         * userTotal : 6/9
         * userSign : 2/9
         */

        public String userTotal;
        public String userSign;
        public List<UserList> list;
    }

    public class UserList {
        /**
         * is_sign : 0
         * user_head_img :
         */

        public String user_name;
        public String is_sign;
        public String user_head_img;
    }
}
