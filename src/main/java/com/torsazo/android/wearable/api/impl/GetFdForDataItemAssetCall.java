/*
 * Opens a file descriptor for an asset referenced by a data item. When the call runs, the
 * DataItemAsset's id is turned into an Asset reference, and it then takes the same adapter path as
 * the Asset variant. A failure yields an FdForAssetResult with no descriptor.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.Asset;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.DataItemAsset;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetFdForDataItemAssetCall extends WearableApiCall {
    final DataApiImpl api;
    final DataItemAsset dataItemAsset;

    GetFdForDataItemAssetCall(DataApiImpl api, DataItemAsset asset) {
        this.api = api;
        this.dataItemAsset = asset;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getFdForDataItemAsset((WearableAdapter) client);
    }

    protected void getFdForDataItemAsset(WearableAdapter client) throws RemoteException {
        // The Asset is built here, at execute time, from getId. A null dataItemAsset throws
        // NullPointerException at this point rather than when the call is created.
        client.getFdForAsset(this, Asset.createFromRef(this.dataItemAsset.getId()));
    }

    /**
     * The descriptor is null, so both getFd and getInputStream return null for a failed result.
     */
    protected DataApi.GetFdForAssetResult createResult(Status status) {
        return new DataApiImpl.FdForAssetResult(status, null);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
