package zennono.com.cn.hk135.utils;

import java.math.BigDecimal;

/**
 * Exact decimal division.
 */
public class BigDecimalUtils {

    public static String divide(String dividend, String divisor, int scale) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
