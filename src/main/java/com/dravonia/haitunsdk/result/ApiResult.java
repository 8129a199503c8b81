/*
 * Result holder of an Integer code and a message; error() always uses code -1, and the no-arg
 * constructor leaves both fields null.
 */
package com.dravonia.haitunsdk.result;

public class ApiResult {
    public Integer code;
    public String message;

    public ApiResult(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiResult() {
    }

    public static ApiResult error(String message) {
        return new ApiResult(-1, message);
    }
}
