/*
 * Defines the two swipe modes, Single and Multiple, as a nested enum.
 */
package com.misarix.ui.view.swipe;

public class Attributes {
	public enum Mode {
		Single, Multiple;
	}
}
