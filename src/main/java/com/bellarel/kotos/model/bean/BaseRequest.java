/*
 * Generic envelope pairing a message and a string status code with a payload of type T.
 */
package com.bellarel.kotos.model.bean;

public class BaseRequest<T> {

    public String msg;
    public T data;
    public String statusCode;
}
