/*
 * Plain mutable error holder that pairs an integer code with a message.
 */
package com.dravonia.haitunsdk.model;

public class HTError {
    public int code;
    public String message;

    public HTError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
