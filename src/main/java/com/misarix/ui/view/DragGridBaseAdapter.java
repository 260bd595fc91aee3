/*
 * Contract a drag-sortable grid uses so its adapter can reorder, hide, remove and flag moving
 * items.
 */
package com.misarix.ui.view;

public interface DragGridBaseAdapter {
	public void reorderItems(int oldPostion, int newPosition);

	public void setHideItem(int hidePosition);

	public void removeItem();
	
	public void startMove();

	public void stopMove();
}
