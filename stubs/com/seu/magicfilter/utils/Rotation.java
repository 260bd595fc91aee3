// Stand-in for magicfilter's Rotation: the turn of a texture.
package com.seu.magicfilter.utils;

public enum Rotation {
    NORMAL
}
