/*
 * Fetches all data items through the WearableAdapter, passing nothing but this call object. A
 * failure becomes a DataItemBuffer built from only the status.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.DataItemBuffer;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetDataItemsCall extends WearableApiCall {
    final DataApiImpl api;

    GetDataItemsCall(DataApiImpl api) {
        this.api = api;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException
     * at the cast.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getDataItems((WearableAdapter) client);
    }

    protected void getDataItems(WearableAdapter client) throws RemoteException {
        client.getDataItems(this);
    }

    /**
     * This is the same failure shape as the Uri-filtered variant.
     */
    protected DataItemBuffer createResult(Status status) {
        return new DataItemBuffer(status);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
