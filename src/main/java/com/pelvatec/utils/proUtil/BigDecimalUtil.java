/*
 * Multiplies two decimal strings exactly with BigDecimal and returns the product as text, with a
 * trailing ".00" or ".0" removed.
 */
package com.pelvatec.utils.proUtil;

import java.math.BigDecimal;

/**
 *  大数据计算工具类
 * @ClassName: BigDecimalUtil.java
 */
public class BigDecimalUtil {

    /**
     * 大数据乘法计算，结果去掉末尾的".00"或".0"
     * @param o
     * @param tw
     * @return
     */
    public static String mul(String o, String tw){
        BigDecimal b1 = new BigDecimal(o);
        BigDecimal b2 = new BigDecimal(tw);
        // The product's scale is the sum of the inputs' scales, so "2.5" times "4" gives "10.0",
        // returned as "10", and "1.00" times "3" gives "3.00", returned as "3".
        String result = b1.multiply(b2)+"";
        if (result.endsWith(".00")){
            return result.replace(".00","");
        }else if (result.endsWith(".0")){
            return result.replace(".0","");
        }else {
            return result;
        }
    }
}
