package com.bellarel.kotos.model.bean;

/**
 * Reply to a phone check, the msg and statusCode of the envelope.
 */
public class VerifyPhoneBean {

    /**
     * Only these two keys are mapped; anything else in the reply is dropped.
     */
    public String msg;
    public String statusCode;
}
