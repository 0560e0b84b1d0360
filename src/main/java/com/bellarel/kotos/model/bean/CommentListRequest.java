package com.bellarel.kotos.model.bean;

/**
 * Comment list payload handed to the discovery view; no field is read.
 */
public class CommentListRequest {
}
