/*
 * Response with a list of groups. A group's toString returns its description, so that text is what
 * appears wherever the group is shown as a string.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class GroupBean {

    public String msg;
    public String statusCode;
    public List<Data> data;

    public class Data {
        public String id;
        public String groupname;
        public String description;
        public String groupalias;

        @Override
        public String toString() {
            return description;
        }
    }
}
