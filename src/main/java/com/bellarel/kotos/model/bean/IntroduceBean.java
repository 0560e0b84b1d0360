/*
 * Pairs an id with an introduction text, both strings.
 */
package com.bellarel.kotos.model.bean;

public class IntroduceBean {

    public String id;
    public String introduction;

}
