/*
 * Registers a node listener on the wearable connection. execute casts the connection to
 * WearableAdapter and forwards this call with the listener to addNodeListener. A failure produces
 * the Status as the complete result.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.NodeApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class AddNodeListenerCall extends WearableApiCall {
    final NodeApiImpl api;
    final NodeApi.NodeListener listener;

    AddNodeListenerCall(NodeApiImpl api, NodeApi.NodeListener listener) {
        this.api = api;
        this.listener = listener;
    }

    /**
     * The cast requires the connection to be a WearableAdapter, and any other type throws
     * ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        addNodeListener((WearableAdapter) client);
    }

    protected void addNodeListener(WearableAdapter client) throws RemoteException {
        client.addNodeListener(this, this.listener);
    }

    /**
     * The given status is returned as is, so for this call the Status doubles as the whole result.
     */
    protected Status createResult(Status status) {
        return status;
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
