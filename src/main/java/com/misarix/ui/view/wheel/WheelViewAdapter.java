package com.misarix.ui.view.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {

	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Gets a view item
	 * 
	 * @param index
	 *            the item index
	 * @param convertView
	 *            the old view item
	 * @param parent
	 *            the parent view
	 * @return the view item
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Gets a empty item view
	 * 
	 * @param convertView
	 *            the cached view
	 * @param parent
	 *            the parent View
	 * @return the empty view
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via registerDataSetObserver.
	 * 
	 * @param observer
	 *            the object to unregister.
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
