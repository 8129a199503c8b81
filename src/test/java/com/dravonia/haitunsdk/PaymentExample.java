package com.dravonia.haitunsdk;

import com.dravonia.haitunsdk.model.PaymentBean;

import java.util.Map;
import java.util.TreeMap;

/**
 * Example: signs a payment from the command line and prints the bean and its request parameters.
 */
public class PaymentExample {

    public static void main(String[] args) {
        if (args.length < 6) {
            System.out.println("usage: PaymentExample <order> <amount> <description> <returnUrl> <merchantId> <key>");
            System.exit(1);
        }
        // A non-numeric amount throws NumberFormatException here.
        PaymentBean bean = new PaymentBean(args[0], Double.parseDouble(args[1]), args[2], args[3]);
        bean.setP1_MerId(args[4]);
        bean.setKey(args[5]);
        System.out.println(bean);
        // A TreeMap prints the parameters sorted by key, so the output order is stable.
        for (Map.Entry<String, String> entry : new TreeMap<>(bean.getParamsMap()).entrySet()) {
            System.out.println(entry.getKey() + "=" + entry.getValue());
        }
    }
}
