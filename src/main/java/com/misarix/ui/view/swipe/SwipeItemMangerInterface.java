/*
 * Contract for a manager that tracks open swipe items both by adapter position and by SwipeLayout
 * instance. It opens and closes them and reports which are open, under an Attributes.Mode that the
 * manager holds and can switch.
 */
package com.misarix.ui.view.swipe;

import java.util.List;

public interface SwipeItemMangerInterface {
	public void openItem(int position);

	public void closeItem(int position);

	public void closeAllExcept(SwipeLayout layout);

	public void closeAllItems();

	public List<Integer> getOpenItems();

	public List<SwipeLayout> getOpenLayouts();
	
	public void removeShownLayouts(SwipeLayout layout);

	public boolean isOpen(int position);

	public Attributes.Mode getMode();
	
	public void setMode(Attributes.Mode mode);
}
