package com.bellarel.kotos.model.bean;

/**
 * Discovery list payload handed to the funny/teacher views; no field is read.
 */
public class DiscoveryListRequest {
}
