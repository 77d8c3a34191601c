package common.base.lib.util;

import java.util.regex.Pattern;

/**
 * Checks on text input.
 */
public class StringUtil {
    /**
     * Mainland China mobile numbers: 11 digits, starting 13 to 19.
     */
    public static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isPhoneNumber(String str) {
        return str != null && PHONE_NUMBER.matcher(str).matches();
    }
}
