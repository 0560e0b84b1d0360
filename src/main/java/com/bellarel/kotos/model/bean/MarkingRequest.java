/*
 * Request pairing an id with a score, with the score held as a string.
 */
package com.bellarel.kotos.model.bean;

public class MarkingRequest {

    public String id;
    public String score;

    public MarkingRequest(String id, String score) {
        this.id = id;
        this.score = score;
    }
}
