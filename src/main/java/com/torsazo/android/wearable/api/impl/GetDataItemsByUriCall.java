/*
 * Fetches the data items that match a Uri. The WearableAdapter receives this call and the Uri, and
 * a failure becomes a DataItemBuffer built from only the status.
 */
package com.torsazo.android.wearable.api.impl;

import android.net.Uri;
import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.DataItemBuffer;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetDataItemsByUriCall extends WearableApiCall {
    final DataApiImpl api;
    final Uri uri;

    GetDataItemsByUriCall(DataApiImpl api, Uri uri) {
        this.api = api;
        this.uri = uri;
    }

    /**
     * The connection has to be a WearableAdapter, because otherwise the cast throws
     * ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getDataItemsByUri((WearableAdapter) client);
    }

    protected void getDataItemsByUri(WearableAdapter client) throws RemoteException {
        client.getDataItemsByUri(this, this.uri);
    }

    /**
     * Only the status goes into the buffer, because no items are available when this path is
     * taken.
     */
    protected DataItemBuffer createResult(Status status) {
        return new DataItemBuffer(status);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
