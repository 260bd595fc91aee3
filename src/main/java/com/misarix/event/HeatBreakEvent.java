/*
 * Wraps a single string given to the constructor; getString returns it unchanged.
 */
package com.misarix.event;

public class HeatBreakEvent {

    private String mString;

    public String getString() {
        return mString;
    }

    public HeatBreakEvent(String string) {
        mString = string;
    }
}
