package com.bellarel.kotos.model.bean;

import java.util.Arrays;

/**
 * Level flags sent as JSON when a level is saved; the keys match SaveLevelBean.Data. Flags past
 * the ones given stay null and are left out of the JSON.
 */
public class LevelJsonBean {

    public Boolean one;
    public Boolean two;
    public Boolean three;
    public Boolean four;
    public Boolean five;
    public Boolean six;
    public Boolean seven;
    public Boolean eight;
    public Boolean nine;
    public Boolean ten;
    public Boolean eleven;
    public Boolean twelve;

    public LevelJsonBean(Boolean... flags) {
        // Pads with null up to 12 and drops anything past the twelfth. For example, new
        // LevelJsonBean(true, false) sets one to true and two to false and leaves three to twelve
        // null. No arguments leaves all twelve null.
        Boolean[] f = Arrays.copyOf(flags, 12);
        one = f[0];
        two = f[1];
        three = f[2];
        four = f[3];
        five = f[4];
        six = f[5];
        seven = f[6];
        eight = f[7];
        nine = f[8];
        ten = f[9];
        eleven = f[10];
        twelve = f[11];
    }
}
