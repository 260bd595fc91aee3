package com.misarix.utils;

public class CookieUtils {

    public static void setCookie(String domain, String cookie) {
        Tools.setCookie(domain, cookie);
    }
}
