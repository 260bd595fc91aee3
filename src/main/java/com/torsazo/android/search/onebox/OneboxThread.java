/*
 * Carries one request through the executor. Its run method is invoked on the executor's worker
 * thread rather than by starting this thread. It posts the request and hands the outcome to the
 * pending result.
 */
package com.torsazo.android.search.onebox;

import android.os.HandlerThread;

import com.torsazo.android.common.api.Status;
import com.torsazo.android.search.OneboxRequest;

import org.json.JSONArray;

class OneboxThread extends HandlerThread {
    final OneboxApiImpl owner;
    final OneboxRequest request;
    final OneboxApiImpl.OneboxPendingResult pendingResult;

    OneboxThread(OneboxApiImpl owner, String name, final OneboxRequest request, OneboxApiImpl.OneboxPendingResult pendingResult) {
        super(name);
        this.owner = owner;
        this.request = request;
        this.pendingResult = pendingResult;
    }

    @Override
    public void run() {
        JSONArray response = owner.postOneboxRequest(request);
        // A null response from any failure path yields Status(8) with no data; otherwise the
        // result is ST_SUCCESS with the data array.
        if (response == null) {
            pendingResult.setResult(new OneboxApiImpl.OneboxResultImpl(new Status(8), null));
        } else {
            pendingResult.setResult(new OneboxApiImpl.OneboxResultImpl(Status.ST_SUCCESS, response));
        }
    }
}
