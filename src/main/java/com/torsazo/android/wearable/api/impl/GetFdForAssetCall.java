/*
 * Opens a file descriptor for an Asset through the WearableAdapter, passing this call and the
 * asset. DataApiImpl.getFdForAsset has already rejected null or inline-data assets before this
 * call is built. A failure yields an FdForAssetResult with no descriptor.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.Asset;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class GetFdForAssetCall extends WearableApiCall {
    final Asset asset;
    final DataApiImpl api;

    GetFdForAssetCall(DataApiImpl api, Asset asset) {
        this.api = api;
        this.asset = asset;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        getFdForAsset((WearableAdapter) client);
    }

    protected void getFdForAsset(WearableAdapter client) throws RemoteException {
        client.getFdForAsset(this, this.asset);
    }

    /**
     * The descriptor is null, so getFd returns null and getInputStream returns null on a failed
     * result.
     */
    protected DataApi.GetFdForAssetResult createResult(Status status) {
        return new DataApiImpl.FdForAssetResult(status, null);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
