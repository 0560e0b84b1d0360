/*
 * Request body for makingSave in the HTTP interface, whose reply comes back as a plain string
 * rather than a wrapped bean.
 */
package com.bellarel.kotos.model.bean;

public class SaveLevelRequest {
    public String userid;//user id
    public String makingId;//创作id 保存更新传
    public String makingName;//创作名称
    public String makingJson;//图片信息，每个图片用|隔开
    public String goodsId;//添加积分的id

    /**
     * Stores all five values as given, with no checks.
     */
    public SaveLevelRequest(String userid, String makingId, String makingName, String makingJson, String goodsId) {
        this.userid = userid;
        this.makingId = makingId;
        this.makingName = makingName;
        this.makingJson = makingJson;
        this.goodsId = goodsId;
    }
}
