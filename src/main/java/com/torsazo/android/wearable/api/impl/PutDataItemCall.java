/*
 * Stores a data item described by a PutDataRequest. The WearableAdapter receives this call with
 * the request. A failure becomes a DataItemResultImpl holding the status and no item.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.PutDataRequest;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

/**
 * The request is kept as given and is forwarded only when execute runs.
 */
class PutDataItemCall extends WearableApiCall {
    final DataApiImpl api;
    final PutDataRequest request;

    PutDataItemCall(DataApiImpl api, PutDataRequest request) {
        this.api = api;
        this.request = request;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        putDataItem((WearableAdapter) client);
    }

    protected void putDataItem(WearableAdapter client) throws RemoteException {
        client.putDataItem(this, this.request);
    }

    /**
     * The item is null, so a failed put must be detected through getStatus rather than
     * getDataItem.
     */
    protected DataApi.DataItemResult createResult(Status status) {
        return new DataApiImpl.DataItemResultImpl(status, null);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
