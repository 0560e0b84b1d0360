/*
 * Event object carrying one int type set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class MessageEvent {
    public int type;

    public MessageEvent(int type) {
        this.type = type;
    }
}
