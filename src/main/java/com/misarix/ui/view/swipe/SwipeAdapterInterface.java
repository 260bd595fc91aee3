/*
 * Contract for adapters that give each position's swipe layout resource id and announce dataset
 * changes.
 */
package com.misarix.ui.view.swipe;

public interface SwipeAdapterInterface {
	public int getSwipeLayoutResourceId(int position);
	public void notifyDatasetChanged();

}
