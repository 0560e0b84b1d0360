/*
 * Carries one physical product payment order for payProductOrder, with the same fields as the
 * course request minus the group id; the constructor stores each argument unchanged.
 */
package com.bellarel.kotos.model.bean;

public class PayProductOrderRequest {
    public String sn;//订单编号
    public String consignee;//收货人姓名
    public String address;//收货地址
    public String phone;//收货电话
    public String device;//设备编码
    public String channelId;//支付渠道

    public PayProductOrderRequest(String sn, String consignee, String address, String phone, String device, String channelId) {
        this.sn = sn;
        this.consignee = consignee;
        this.address = address;
        this.phone = phone;
        this.device = device;
        this.channelId = channelId;
    }
}
