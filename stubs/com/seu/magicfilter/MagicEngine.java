// Stand-in for magicfilter's MagicEngine: the camera beauty-filter engine; nothing here renders with it.
package com.seu.magicfilter;

public class MagicEngine {

    public static class Builder {
    }
}
