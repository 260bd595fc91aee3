/*
 * Mutable request holder; params and address start non-null, but task must be set before sending.
 */
package com.torsazo.android.search;

import java.util.ArrayList;
import java.util.List;

public class OneboxRequest {
    public OneboxTask task;
    public List<ParamItem> params = new ArrayList<ParamItem>();
    public Address address = new Address();
}
