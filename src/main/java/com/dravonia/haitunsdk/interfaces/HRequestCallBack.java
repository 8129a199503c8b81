/*
 * Callback pair that receives an ApiResult on either success or failure.
 */
package com.dravonia.haitunsdk.interfaces;

import com.dravonia.haitunsdk.result.ApiResult;

public interface HRequestCallBack {
    void onSuccess(ApiResult response) ;

    void onError(ApiResult error);
}
