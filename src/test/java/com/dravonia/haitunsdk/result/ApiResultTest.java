/*
 * Checks that ApiResult.error sets code to -1 and keeps the given message, reading both public
 * fields directly.
 */
package com.dravonia.haitunsdk.result;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiResultTest {

    @Test
    public void errorGivesCodeMinusOneAndTheMessage() {
        ApiResult result = ApiResult.error("msg");
        assertEquals(Integer.valueOf(-1), result.code);
        assertEquals("msg", result.message);
    }
}
