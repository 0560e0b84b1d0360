/*
 * Holds a number and a name as strings, plus img and bg as ints, all passed through the
 * constructor.
 */
package com.bellarel.kotos.model.bean;

public class GameBean {

    public String number;
    public String name;
    public int img;
    public int bg;

    public GameBean(String number, String name, int img, int bg) {
        this.number = number;
        this.name = name;
        this.img = img;
        this.bg = bg;
    }
}
