/*
 * Order request with no constructor, so callers set each field one by one. Every field is a
 * string, including amount and quantity.
 */
package com.bellarel.kotos.model.bean;

public class CreateOrderRequest {

    public String anchorid;
    public String amount;
    public String type;
    public String productName;
    public String uid;
    public String username;
    public String eventid;
    public String payType;
    public String tradeType;
    public String quantity;
    public String vpid;
}
