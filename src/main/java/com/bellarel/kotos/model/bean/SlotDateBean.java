/*
 * Response of findBySlotDate: a status code and message plus a list of entries, each pairing a
 * score with its creation date.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class SlotDateBean {

    /**
     * statusCode : 200
     * data : [{"score":"1","create_date":"2018-01-05"},{"score":"1","create_date":"2017-11-14"},{"score":"1","create_date":"2017-11-13"},{"score":"99","create_date":"2017-11-10"},{"score":"1","create_date":"2017-11-09"},{"score":"16","create_date":"2017-11-08"},{"score":"0","create_date":"2017-11-07"},{"score":"184","create_date":"2017-11-01"},{"score":"13","create_date":"2017-10-20"}]
     * msg : success
     */

    public String statusCode;
    public String msg;
    public List<Data> data;

    public class Data {
        /**
         * score : 1
         * create_date : 2018-01-05
         */

        public String score;
        /**
         * Both score and create_date stay strings, so any summing or date ordering needs the
         * caller to parse them first.
         */
        public String create_date;
    }
}
