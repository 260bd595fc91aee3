/*
 * Creates and swaps the app's home-screen tab fragments inside a FragmentActivity. Each tab is
 * identified by a string tag, which serves both as the key that maps to a fragment class and as
 * the FragmentManager tag. Each method first looks for an existing fragment with that tag and
 * builds a new one only when none is found. The tag must therefore be the same string in both
 * uses.
 */
package com.misarix.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 首页Fragment管理者
 */
public class ReadFragmentManager 
{
	public static final String TAG_BOOK_SHELF = "book_shelf";
	
	public static final String TAG_BOOK_STORE = "book_store";
	
	public static final String TAG_FIND= "find";
	
	public static final String TAG_MESSAGE= "message";
	
	public static final String TAG_OWN= "own";
	
	/**
	 * 获取首页fragment实例对象
	 * @param tag
	 * @return Fragment
	 */
	public static Fragment getFragmentInstanceByTag(String tag)
	{
		// Calling equals on the constant keeps a null tag from throwing. A null tag simply falls
		// through to the last branch.
		Fragment fragment = null;
		if (ReadFragmentManager.TAG_BOOK_SHELF.equals(tag)) {
			fragment = new BookshelfFragment();
		}
		else if (ReadFragmentManager.TAG_BOOK_STORE.equals(tag)) {
			fragment = new BookStoreFragment();
		}
		else if(ReadFragmentManager.TAG_FIND.equals(tag))
		{
			fragment = new FindFragment();
		}
		else if(ReadFragmentManager.TAG_MESSAGE.equals(tag))
		{
			fragment = new MessageFragment();
		}
		
		else if(ReadFragmentManager.TAG_OWN.equals(tag))
		{
			fragment = new OwnFragment();
		}
		
		else {
			// Unknown or null tags yield an empty plain Fragment rather than null, so callers
			// always get an object to attach.
			fragment = new Fragment();
		}
		return fragment;
	}
	
	public static Fragment switchPageFragment(FragmentActivity act,
			int group_id, String fragment_tag) {
		// By default the switch is added to the back stack, so Back returns to the previous tab.
		return switchPageFragment(act, group_id, fragment_tag, true);
	}
	
	/**
	 * 切换一级页面（底部tab的切换）
	 * @param act
	 * @param group_id
	 * @param fragment_tag
	 * @return Fragment
	 */
	public static Fragment switchPageFragment(FragmentActivity act,
			int group_id, String fragment_tag,boolean addtoBans) {
		FragmentManager fm = act.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Reuses a fragment the manager already holds under this tag, keeping its state instead of
		// creating a fresh one.
		Fragment fragment = fm.findFragmentByTag(fragment_tag);
		if (fragment == null) {
			fragment = getFragmentInstanceByTag(fragment_tag);
		}
		// replace removes the fragments currently in the group_id container and attaches this one
		// under fragment_tag.
		ft.replace(group_id, fragment,fragment_tag);
		
		if(addtoBans)
		{
			// The back-stack entry is named by the tag, so it can later be popped by that name.
			ft.addToBackStack(fragment_tag);
		}
		
		// commit only schedules the transaction, so the returned fragment may not be attached yet
		// when this method returns.
		ft.commit();
		return fragment;
	}
	
	/**
	 * 放入一个fragment
	 * @param act
	 * @param group_id
	 * @param fragment_tag
	 * @return 返回一个新建的或者已经存在的Fragment
	 */
	public static Fragment addFragment(FragmentActivity act,
			int group_id, String fragment_tag)
	{
		FragmentManager fm = act.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment fragment = fm.findFragmentByTag(fragment_tag);
		// 如果fragment为空,再实例化一个
		if (fragment == null) {
			fragment = getFragmentInstanceByTag(fragment_tag);
			// A new fragment is added alongside the others in the container rather than replacing
			// them. Any other tab stays visible unless it is hidden with hideFragment.
			ft.add(group_id, fragment, fragment_tag);
		} else {
			// An existing fragment is only shown, which keeps its view and state.
			ft.show(fragment);
		}
		
		ft.commit();
		return fragment;
	}
	
	/**
	 * 隐藏一个fragment
	 * @param act
	 * @param fragment_tag
	 * @return Fragment
	 */
	public static Fragment hideFragment(FragmentActivity act,
			String fragment_tag)
	{
		FragmentManager fm = act.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment fragment = fm.findFragmentByTag(fragment_tag);
		// When no fragment has this tag, nothing is committed and null is returned.
		if (fragment != null) {
			ft.hide(fragment);
			ft.commit();
		}
		return fragment;
	}
	
	public static Fragment getLocalFragment(FragmentActivity act,
			String fragment_tag) {
		FragmentManager fm = act.getSupportFragmentManager();
		Fragment fragment = fm.findFragmentByTag(fragment_tag);
		// 如果fragment为空,再实例化一个
		if (fragment == null) {
			// The new instance is returned without being added to the manager, so calling again
			// with the same tag creates another instance until one is attached.
			fragment = getFragmentInstanceByTag(fragment_tag);
		}
		
		return fragment;
	}
}
