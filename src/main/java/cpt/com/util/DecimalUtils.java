package cpt.com.util;

import java.math.BigDecimal;

public class DecimalUtils {

    /**
     * Exact decimal sum, e.g. 9.9 + 2 gives 11.9 rather than a binary rounding error.
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }
}
