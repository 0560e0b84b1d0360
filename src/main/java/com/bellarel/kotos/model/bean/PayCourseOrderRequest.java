/*
 * Carries one course payment order for payCourseOrder: order number, receiver name, address and
 * phone, device code, payment channel and group, each stored by the constructor exactly as passed.
 */
package com.bellarel.kotos.model.bean;

public class PayCourseOrderRequest {
    public String sn;//订单编号
    public String consignee;//收货人姓名
    public String address;//收货地址
    public String phone;//收货电话
    public String device;//设备编码
    public String channelId;//支付渠道
    public String group_id;//小组

    public PayCourseOrderRequest(String sn, String consignee, String address, String phone, String device, String channelId, String group_id) {
        this.sn = sn;
        this.consignee = consignee;
        this.address = address;
        this.phone = phone;
        this.device = device;
        this.channelId = channelId;
        this.group_id = group_id;
    }
}
