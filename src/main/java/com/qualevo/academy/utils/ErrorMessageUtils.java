package com.qualevo.academy.utils;

import com.qualevo.academy.R;

/**
 * This is the Error Message Utils class.
 * This class provides helper methods to get
 * the String resource of any given error code.
 */
public abstract class ErrorMessageUtils {

    /**
     * Maps a two-digit server code to a string resource id. Codes 02 and 05 map to resources named
     * as success messages, whose texts say what the presenters send those codes for. Unknown codes
     * return -1, so callers must check for it; a null code throws NullPointerException.
     */
    public static int getMessage(String errorCode){
        int errorMessage = -1;
        switch (errorCode){
            case "00":
                errorMessage = R.string.msg_invalid_user_pass;
                break;
            case "01":
                errorMessage = R.string.msg_invalid_email;
                break;
            case "02":
                errorMessage = R.string.msg_login_success;
                break;
            case "03":
                errorMessage = R.string.msg_parse_error;
                break;
            case "04":
                errorMessage = R.string.msg_different_user;
                break;
            case "05":
                errorMessage = R.string.msg_registration_success;
                break;
            case "06":
                errorMessage = R.string.msg_registration_fail;
                break;
            case "07":
                errorMessage = R.string.msg_power_code_error;
                break;

        }
        return errorMessage;
    }

}
