/*
 * Holds an X and Y float pair through getters and setters. It does not extend BaseBean, and both
 * fields start at 0.
 */
package com.misarix.net.bean;

public class ReadBookTouchBean {
    float X;
    float Y;

    public float getX() {
        return X;
    }

    public float getY() {
        return Y;
    }

    public void setX(float x) {
        X = x;
    }

    public void setY(float y) {
        Y = y;
    }
}
