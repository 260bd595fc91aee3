/*
 * Integer codes naming kinds of web URL callback, inherited by the classes that implement this
 * interface.
 */
package com.misarix.net.web.api;

public interface IWebCallBackUrlIdent {
	int UNKNOW = 0;
	int LOCAL_PAGE = 1;
	int NEW_PAGE = 2;
	int NATIVE = 3;
}
