/*
 * Callback for an order query, giving a boolean status on success and an HTError on failure.
 */
package com.dravonia.haitunsdk.interfaces;

import com.dravonia.haitunsdk.model.HTError;

public interface QueryOrderCallBack {

    void onSuccess(boolean status);

    void onError(HTError error);
}
