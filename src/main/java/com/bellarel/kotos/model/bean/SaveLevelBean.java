package com.bellarel.kotos.model.bean;

/**
 * Reply to a creation query, one flag per level.
 */
public class SaveLevelBean {

    /**
     * statusCode : 200
     * data : {"one":true,"two":true,"three":true,"four":true,"five":true,"six":true,"seven":true,"eight":true,"nine":true,"ten":true,"eleven":true,"twelve":true}
     * msg : success
     */

    public String statusCode;
    public Data data;
    public String msg;

    /**
     * Non-static inner class, so it is built by reflection through the outer instance rather than
     * constructed directly.
     */
    public class Data {
        /**
         * one : true
         * two : true
         * three : true
         * four : true
         * five : true
         * six : true
         * seven : true
         * eight : true
         * nine : true
         * ten : true
         * eleven : true
         * twelve : true
         */

        public boolean one;
        /**
         * Twelve fixed flags, one through twelve; adding a level means adding a field named to
         * match the JSON key.
         */
        public boolean two;
        public boolean three;
        public boolean four;
        public boolean five;
        public boolean six;
        public boolean seven;
        public boolean eight;
        public boolean nine;
        public boolean ten;
        public boolean eleven;
        public boolean twelve;
    }
}
