/*
 * Request built from a userid, a makingId and a goodsId, each stored in a public string field.
 */
package com.bellarel.kotos.model.bean;

public class FindLevelRequest {

    public FindLevelRequest(String userid, String makingId, String goodsId) {
        this.userid = userid;
        this.makingId = makingId;
        this.goodsId = goodsId;
    }

    public String userid;
    public String makingId;
    public String goodsId;

}
