/*
 * Declares an asynchronous onebox query: a request goes in, and a pending result later yields a
 * status and a JSON array.
 */
package com.torsazo.android.search;

import com.torsazo.android.common.api.PendingResult;
import com.torsazo.android.common.api.Result;

import org.json.JSONArray;

public interface OneboxApi {
    public PendingResult<OneboxResult> fetchOneboxResult(final OneboxRequest request);

    public static interface OneboxResult extends Result {
        public JSONArray getResponse();
    }
}
