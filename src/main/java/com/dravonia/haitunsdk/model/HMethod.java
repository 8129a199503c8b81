/*
 * Two request-method constants, GET and POST, with no extra state.
 */
package com.dravonia.haitunsdk.model;

public enum  HMethod {
    GET,
    POST;
}
