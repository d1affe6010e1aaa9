/*
 * Format checks for login input: a platform email pattern match and a minimum password length.
 */
package com.miralio.util;

import android.util.Patterns;

public class ValidationUtil
{
    /**
     * The password rule: at least this many characters.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    public static boolean isValidEmail(String email)
    {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password)
    {
        // "abcdef" passes and "abcde" fails; a null password throws.
        return password.length() >= MIN_PASSWORD_LENGTH;
    }
}
