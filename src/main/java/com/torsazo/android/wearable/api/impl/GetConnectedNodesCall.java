/*
 * Asks the WearableAdapter for the connected nodes, supplying only this call object. When the call
 * fails, createFailedResult builds a ConnectedNodesResult around the failure status.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.NodeApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetConnectedNodesCall extends WearableApiCall {
    final NodeApiImpl api;

    GetConnectedNodesCall(NodeApiImpl api) {
        this.api = api;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getConnectedNodes((WearableAdapter) client);
    }

    protected void getConnectedNodes(WearableAdapter client) throws RemoteException {
        client.getConnectedNodes(this);
    }

    /**
     * The result keeps a reference to this call as well as the status.
     */
    protected NodeApi.GetConnectedNodesResult createResult(Status status) {
        return new ConnectedNodesResult(this, status);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
