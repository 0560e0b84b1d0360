/*
 * Holds a list of picture strings and nothing else.
 */
package com.bellarel.kotos.model.bean;

import java.util.List;

public class MainPicBean {

    public List<String> picList;
}
