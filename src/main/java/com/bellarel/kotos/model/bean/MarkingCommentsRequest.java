/*
 * Request pairing an id with a comment string, both set by the constructor.
 */
package com.bellarel.kotos.model.bean;

public class MarkingCommentsRequest {

    public MarkingCommentsRequest(String id, String comment) {
        this.id = id;
        this.comment = comment;
    }

    public String id;
    public String comment;
}
