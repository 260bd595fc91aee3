/*
 * Looks up the local node. execute casts the connection to WearableAdapter and passes only this
 * call object. Every result, including a failure, is a LocalNodeResult holding this call and the
 * status.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.NodeApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetLocalNodeCall extends WearableApiCall {
    final NodeApiImpl api;

    GetLocalNodeCall(NodeApiImpl api) {
        this.api = api;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException
     * at the cast.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getLocalNode((WearableAdapter) client);
    }

    protected void getLocalNode(WearableAdapter client) throws RemoteException {
        client.getLocalNode(this);
    }

    /**
     * Keeps the status so a failed lookup reports why it failed.
     */
    protected NodeApi.GetLocalNodeResult createResult(Status status) {
        return new LocalNodeResult(this, status);
    }

    /**
     * Failure takes the same path as createResult, so a failed lookup still returns a
     * LocalNodeResult.
     */
    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
