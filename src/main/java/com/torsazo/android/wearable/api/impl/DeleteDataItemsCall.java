/*
 * Requests deletion of the data items under a Uri through the WearableAdapter, passing this call
 * and the Uri. On failure, the result carries the failing status and a placeholder count.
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

class DeleteDataItemsCall extends WearableApiCall {
    final DataApiImpl api;
    final Uri uri;

    DeleteDataItemsCall(DataApiImpl api, Uri uri) {
        this.api = api;
        this.uri = uri;
    }

    /**
     * The connection must be a WearableAdapter, or the cast throws ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        deleteDataItems((WearableAdapter) client);
    }

    protected void deleteDataItems(WearableAdapter client) throws RemoteException {
        client.deleteDataItems(this, this.uri);
    }

    /**
     * The count -1 marks "no count known". Callers must check getStatus before treating
     * getNumDeleted as the number of removed items.
     */
    protected DataApi.DeleteDataItemsResult createResult(Status status) {
        return new DataApiImpl.DeleteDataItemsResultImpl(status, -1);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
