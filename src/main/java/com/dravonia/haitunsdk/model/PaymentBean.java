/*
 * Holds the parameters of one payment request and turns them into a string map. getParamsMap reads
 * the fields by reflection and converts each one to text. It then calls generateHmac, which joins
 * a fixed subset of the fields plus key and signs the result with SignUtil.sign. The signature is
 * stored in hmac and added to the map, so p1_MerId and key must be set before getParamsMap is
 * called.
 */
package com.dravonia.haitunsdk.model;

import android.text.TextUtils;

import com.dravonia.haitunsdk.util.SignUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 封装支付相关属性
 */
public final class PaymentBean {
    /**
     * Fields without a setter keep these defaults, and each map entry is named exactly after its
     * field, so renaming a field changes the parameter name that is sent.
     */
    private String p0_Cmd = "Buy";
    private String p1_MerId = "";//商户编号
    private String p2_Order = "";//商户订单号
    private double p3_Amt = 0.0;//支付金额
    private String p4_Cur = "CNY";//交易币种
    private int p5_Pid = 0;
    private int p6_Pcat = 0;
    private String p7_Pdesc = "";//商品说明
    private String p8_Url = "";//交易完成返回页面
    private int p9_SAF = 0;
    private int pa_MP = 0;
    private String pd_FrpId = "zsyh";//支付渠道代码
    private int pr_NeedResponse = 1;
    private String Sjt_UserName = "a";
    private String Sjt_Paytype = "x";
    private String hmac = "";
    /**
     * Appended last to the signed text but never put into the map; if it is never set,
     * StringBuilder appends the text null in its place.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getP2_Order() {
        return p2_Order;
    }

    public void setP2_Order(String p2_Order) {
        this.p2_Order = p2_Order;
    }

    public double getP3_Amt() {
        return p3_Amt;
    }

    public void setP3_Amt(double p3_Amt) {
        this.p3_Amt = p3_Amt;
    }

    public String getP8_Url() {
        return p8_Url;
    }

    public void setP8_Url(String p8_Url) {
        this.p8_Url = p8_Url;
    }

    public String getP7_Pdesc() {
        return p7_Pdesc;
    }

    public void setP7_Pdesc(String p7_Pdesc) {
        this.p7_Pdesc = p7_Pdesc;
    }

    public String getSjt_UserName() {
        return Sjt_UserName;
    }

    public void setSjt_UserName(String sjt_UserName) {
        Sjt_UserName = sjt_UserName;
    }

    public String getP1_MerId() {
        return p1_MerId;
    }

    public void setP1_MerId(String p1_MerId) {
        this.p1_MerId = p1_MerId;
    }

    public String getSjt_Paytype() {
        return Sjt_Paytype;
    }

    public void setSjt_Paytype(String sjt_Paytype) {
        Sjt_Paytype = sjt_Paytype;
    }

    /**
     * Sets only the order, amount, description and URL; p1_MerId and key keep their defaults until
     * their setters run.
     */
    public PaymentBean(String p2_Order, double p3_Amt, String p7_Pdesc, String p8_Url) {

        this.p3_Amt = p3_Amt;
        this.p7_Pdesc = p7_Pdesc;
        this.p8_Url = p8_Url;
        this.p2_Order = p2_Order;
    }

    /**
     * Each call builds a new map and recomputes hmac from the current field values, so setters
     * called afterwards need another call.
     */
    public Map<String, String> getParamsMap() {

        Map<String, String> params = new HashMap<>();
        for (Field field : getClass().getDeclaredFields()) {

            // The fields are private, so without this, field.get throws IllegalAccessException and
            // the catches below leave that entry out.
            field.setAccessible(true);

            String fieldName = field.getName();
            // hmac is added after signing and key must not be sent, so both are skipped here.
            if (fieldName.equals("hmac") || fieldName.equals("key")) {
                continue;
            }
            String fieldType = field.getType().toString();
            // Matches the suffix of Class.toString, for example "class java.lang.String" or "int";
            // fields of any other type get no entry.
            if (fieldType.endsWith("String")) {
                try {
                    String value = (String) field.get(this);
                    // Null and empty strings both become "".
                    if (TextUtils.isEmpty(value))
                        params.put(fieldName, "");
                    else
                        params.put(fieldName, value);
                } catch (IllegalAccessException e) {
                }
            } else if (fieldType.endsWith("int") || fieldType.endsWith("Integer")) {
                try {
                    int value = (int) field.get(this);
                    params.put(fieldName, String.valueOf(value));
                } catch (IllegalAccessException e) {
                }
            } else if (fieldType.endsWith("double") || fieldType.endsWith("Double")) {
                try {
                    // String.valueOf keeps the fraction, so an amount of 10 is sent as "10.0";
                    // generateHmac appends the same text, so the map and the signature agree.
                    double value = (double) field.get(this);
                    params.put(fieldName, String.valueOf(value));
                } catch (IllegalAccessException e) {
                }
            }
        }
        //生成hmac放入参数
        hmac = generateHmac();
        params.put("hmac", hmac);
        return params;
    }

    /**
     * Joins the values with no separators, from p0_Cmd through pr_NeedResponse and then key.
     * Sjt_UserName and Sjt_Paytype are left out, so changing them leaves the signature the same,
     * while reordering this chain changes it.
     */
    private String generateHmac() {

        StringBuilder s = new StringBuilder();

        s.append(p0_Cmd).append(p1_MerId).append(p2_Order)
                .append(p3_Amt).append(p4_Cur).append(p5_Pid)
                .append(p6_Pcat).append(p7_Pdesc).append(p8_Url)
                .append(p9_SAF).append(pa_MP).append(pd_FrpId)
                .append(pr_NeedResponse).append(key);
        return SignUtil.sign(s.toString());
    }

    /**
     * Joins the signed fields plus key with " | " and leaves out hmac and the Sjt_ fields.
     */
    @Override
    public String toString() {

        StringBuilder s = new StringBuilder();

        s.append("p0_Cmd==>").append(p0_Cmd)
                .append(" | p1_MerId==>").append(p1_MerId)
                .append(" | p2_Order==>").append(p2_Order)
                .append(" | p3_Amt==>").append(p3_Amt)
                .append(" | p4_Cur==>").append(p4_Cur)
                .append(" | p5_Pid==>").append(p5_Pid)
                .append(" | p6_Pcat==>").append(p6_Pcat)
                .append(" | p7_Pdesc==>").append(p7_Pdesc)
                .append(" | p8_Url==>").append(p8_Url)
                .append(" | p9_SAF==>").append(p9_SAF)
                .append(" | pa_MP==>").append(pa_MP)
                .append(" | pd_FrpId==>").append(pd_FrpId)
                .append(" | pr_NeedResponse==>").append(pr_NeedResponse)
                .append(" | key==>").append(key);
        return s.toString();
    }
}
