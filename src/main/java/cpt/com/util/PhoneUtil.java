/*
 * Checks that a string is eleven digits, a 1 followed by a digit from 3 to 9.
 */
package cpt.com.util;

import java.util.regex.Pattern;

public class PhoneUtil {

    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为大陆手机号
     */
    public static boolean isCellphone(String phone) {
        return phone != null && CELLPHONE.matcher(phone).matches();
    }
}
