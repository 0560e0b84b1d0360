/*
 * Wraps a single name string set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class FullStarsName {
    public String name;

    public FullStarsName(String name) {
        this.name = name;
    }
}
