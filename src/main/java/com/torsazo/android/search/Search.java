/*
 * Exposes one shared OneboxApi instance, created when this class loads.
 */
package com.torsazo.android.search;

import com.torsazo.android.search.onebox.OneboxApiImpl;

public class Search {
    public static final OneboxApi OneboxApi = new OneboxApiImpl();
}
