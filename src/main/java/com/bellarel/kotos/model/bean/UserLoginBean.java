/*
 * Logged-in user profile returned inside the BaseRequest wrapper by register, password login,
 * phone login and getUserinfo; most fields are strings, but third_login and ispassed are ints.
 */
package com.bellarel.kotos.model.bean;

public class UserLoginBean {

    /**
     * id : 2
     * user_sex : 0
     * user_head_img : /headImage/ll.png
     * user_role : 5
     * third_login : 0
     * parent_id : 1
     * group_name : GD
     * product_bay : 0
     * ispassed : 0
     */

    public String id;
    public String user_name;
    public String user_tel;
    public String user_sex;
    public String user_head_img;
    public String user_role;
    public String token;
    public int third_login;
    public String parent_id;
    public String group_name;
    public String product_bay;
    public int ispassed;
}
