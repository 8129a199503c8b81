/*
 * Checks PaymentBean's request parameters, hmac signature and toString against fixed values. Every
 * test builds beans through the bean helper, which varies only the description and the key. Each
 * expected hmac is the MD5 hex digest of the signed field values joined in order with the key
 * appended, as the comments beside them show.
 */
package com.dravonia.haitunsdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentBeanTest {

    /**
     * Fixes order A1001, amount 10 and merchant 10001, so only desc and key differ between beans.
     */
    private static PaymentBean bean(String desc, String key) {
        PaymentBean bean = new PaymentBean("A1001", 10, desc, "http://localhost/return");
        bean.setP1_MerId("10001");
        bean.setKey(key);
        return bean;
    }

    @Test
    public void signingAPaymentGivesTheFieldsAndTheirHmac() {
        Map<String, String> expected = new HashMap<>();
        expected.put("p0_Cmd", "Buy");
        expected.put("p1_MerId", "10001");
        expected.put("p2_Order", "A1001");
        // The int 10 widens to the double parameter, so the amount appears as 10.0.
        expected.put("p3_Amt", "10.0");
        expected.put("p4_Cur", "CNY");
        expected.put("p5_Pid", "0");
        expected.put("p6_Pcat", "0");
        expected.put("p7_Pdesc", "Book");
        expected.put("p8_Url", "http://localhost/return");
        expected.put("p9_SAF", "0");
        expected.put("pa_MP", "0");
        expected.put("pd_FrpId", "zsyh");
        expected.put("pr_NeedResponse", "1");
        // No setter touches these two, so they are the bean's defaults, and the signed string
        // below contains neither.
        expected.put("Sjt_UserName", "a");
        expected.put("Sjt_Paytype", "x");
        // md5 of "Buy10001A100110.0CNY00Bookhttp://localhost/return00zsyh1secret"
        expected.put("hmac", "4a107a72d099b720fbed8c4400d5646b");

        assertEquals(expected, bean("Book", "secret").getParamsMap());
    }

    @Test
    public void nullOrEmptyStringFieldsAreSentEmpty() {
        // A null description is sent as an empty string, the same as an empty one.
        assertEquals("", bean(null, "secret").getParamsMap().get("p7_Pdesc"));
        Map<String, String> params = bean("", "secret").getParamsMap();
        // The empty description adds nothing to the signed string, so the zeros run straight into
        // the URL.
        assertEquals("", params.get("p7_Pdesc"));
        // md5 of "Buy10001A100110.0CNY00http://localhost/return00zsyh1secret"
        assertEquals("e7ced370e6d113ff34bcd7cb6a1be325", params.get("hmac"));
    }

    @Test
    public void userNameAndPaytypeAreSentUnsignedWhileTheKeySigns() {
        String hmac = bean("Book", "secret").getParamsMap().get("hmac");

        PaymentBean changed = bean("Book", "secret");
        changed.setSjt_UserName("someone");
        changed.setSjt_Paytype("card");
        Map<String, String> params = changed.getParamsMap();
        assertEquals("someone", params.get("Sjt_UserName"));
        assertEquals("card", params.get("Sjt_Paytype"));
        // New user name and pay type leave the hmac unchanged, while a different key below changes
        // it.
        assertEquals(hmac, params.get("hmac"));

        assertNotEquals(hmac, bean("Book", "other").getParamsMap().get("hmac"));
    }

    @Test
    public void toStringGivesTheSignedFieldsAndKeyInOrder() {
        // Lists the thirteen signed fields and then the key, in signing order, with neither Sjt
        // field nor hmac.
        assertEquals("p0_Cmd==>Buy | p1_MerId==>10001 | p2_Order==>A1001 | p3_Amt==>10.0"
                        + " | p4_Cur==>CNY | p5_Pid==>0 | p6_Pcat==>0 | p7_Pdesc==>Book"
                        + " | p8_Url==>http://localhost/return | p9_SAF==>0 | pa_MP==>0"
                        + " | pd_FrpId==>zsyh | pr_NeedResponse==>1 | key==>secret",
                bean("Book", "secret").toString());
    }
}
