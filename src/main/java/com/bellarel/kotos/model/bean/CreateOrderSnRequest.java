/*
 * Request pairing a product_id with a userid, both set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class CreateOrderSnRequest {

    public String product_id;
    public String userid;

    public CreateOrderSnRequest(String product_id, String userid) {
        this.product_id = product_id;
        this.userid = userid;
    }
}
