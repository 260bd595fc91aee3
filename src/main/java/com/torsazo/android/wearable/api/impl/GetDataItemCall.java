/*
 * Fetches one data item by Uri. execute casts the connection to WearableAdapter and passes this
 * call with the Uri. A failure produces a DataItemResultImpl holding the status and no item.
 */
package com.torsazo.android.wearable.api.impl;

import android.net.Uri;
import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetDataItemCall extends WearableApiCall {
    final DataApiImpl api;
    final Uri uri;

    GetDataItemCall(DataApiImpl api, Uri uri) {
        this.api = api;
        this.uri = uri;
    }

    /**
     * The cast requires a WearableAdapter connection, and any other type throws
     * ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getDataItem((WearableAdapter) client);
    }

    protected void getDataItem(WearableAdapter client) throws RemoteException {
        client.getDataItem(this, this.uri);
    }

    /**
     * The item is null here, so getDataItem on a failed result returns null; check the status
     * first.
     */
    protected DataApi.DataItemResult createResult(Status status) {
        return new DataApiImpl.DataItemResultImpl(status, null);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
