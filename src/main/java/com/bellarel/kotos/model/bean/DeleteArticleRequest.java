/*
 * Request carrying one id string set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class DeleteArticleRequest {

    public DeleteArticleRequest(String id) {
        this.id = id;
    }

    public String id;
}
