/*
 * Holds a single integer event code and nothing else.
 */
package com.bellarel.kotos.model.bean;

public class ChangeBean {

    public int event;
}
