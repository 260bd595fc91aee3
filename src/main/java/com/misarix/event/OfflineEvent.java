/*
 * Holds one string passed at construction and returns it from getString.
 */
package com.misarix.event;

public class OfflineEvent {

    private String mString;

    public String getString() {
        return mString;
    }

    public OfflineEvent(String string) {

        mString = string;

    }
}
