/*
 * Implements the data API by turning each request into a call object bound to this instance. Each
 * call object is handed to client.setResult, and its PendingResult is returned unchanged. The
 * three nested classes are the result shapes those calls report: a deleted count, a single data
 * item, or a file descriptor for an asset. Only getFdForAsset(Asset) checks its argument before
 * building a call, so a bad asset fails at once with an exception rather than through the pending
 * result.
 */
package com.torsazo.android.wearable.api.impl;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.torsazo.android.common.api.TorsazoApiClient;
import com.torsazo.android.common.api.PendingResult;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.Asset;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.DataItem;
import com.torsazo.android.wearable.DataItemAsset;
import com.torsazo.android.wearable.DataItemBuffer;
import com.torsazo.android.wearable.PutDataRequest;

import java.io.InputStream;

public class DataApiImpl implements DataApi {

    /**
     * Pairs a status with a count of deleted items; failed deletions are built with a count of -1.
     */
    public static class DeleteDataItemsResultImpl implements DataApi.DeleteDataItemsResult {
        private int numDeleted;
        private Status status;

        public DeleteDataItemsResultImpl(Status status, int numDeleted) {
            this.status = status;
            this.numDeleted = numDeleted;
        }

        @Override
        public int getNumDeleted() {
            return this.numDeleted;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }

    /**
     * Pairs a status with the fetched or stored item; failure results are built with a null item.
     */
    public static class DataItemResultImpl implements DataApi.DataItemResult {
        private DataItem dataItem;
        private Status status;

        public DataItemResultImpl(Status status, DataItem dataItem) {
            this.status = status;
            this.dataItem = dataItem;
        }

        @Override
        public DataItem getDataItem() {
            return this.dataItem;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }

    /**
     * Pairs a status with the descriptor that holds an asset's bytes; failure results are built
     * with a null descriptor.
     */
    public static class FdForAssetResult implements DataApi.GetFdForAssetResult {
        private ParcelFileDescriptor fd;
        private Status status;

        public FdForAssetResult(Status status, ParcelFileDescriptor fd) {
            this.status = status;
            this.fd = fd;
        }

        /**
         * Returns null when there is no descriptor, so callers must check the status or the return
         * value. Each call wraps the same descriptor in a new AutoCloseInputStream, and closing
         * that stream also closes the descriptor returned by getFd.
         */
        @Override
        public InputStream getInputStream() {
            if (this.fd == null) {
                return null;
            }
            return new ParcelFileDescriptor.AutoCloseInputStream(this.fd);
        }

        @Override
        public ParcelFileDescriptor getFd() {
            return this.fd;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }

    /**
     * Every method below follows one pattern: build the matching call with this instance, then
     * pass it to setResult.
     */
    @Override
    public PendingResult<Status> addListener(TorsazoApiClient client, DataApi.DataListener dataListener) {
        return client.setResult(new AddListenerCall(this, dataListener));
    }

    @Override
    public PendingResult<DataApi.DeleteDataItemsResult> deleteDataItems(TorsazoApiClient client, Uri uri) {
        return client.setResult(new DeleteDataItemsCall(this, uri));
    }

    @Override
    public PendingResult<DataApi.DataItemResult> getDataItem(TorsazoApiClient client, Uri uri) {
        return client.setResult(new GetDataItemCall(this, uri));
    }

    @Override
    public PendingResult<DataItemBuffer> getDataItems(TorsazoApiClient client) {
        return client.setResult(new GetDataItemsCall(this));
    }

    @Override
    public PendingResult<DataItemBuffer> getDataItems(TorsazoApiClient client, Uri uri) {
        return client.setResult(new GetDataItemsByUriCall(this, uri));
    }

    /**
     * The checks run before any call is created, so invalid input throws IllegalArgumentException
     * on the caller's thread.
     */
    @Override
    public PendingResult<DataApi.GetFdForAssetResult> getFdForAsset(TorsazoApiClient client, Asset asset) {
        // Only assets referenced by digest, without inline data, can be fetched.
        if (asset == null) {
            throw new IllegalArgumentException("asset is null");
        } else if (asset.getDigest() == null || asset.getData() != null) {
            throw new IllegalArgumentException("invalid asset, digest = " + asset.getDigest() + ", data = " + asset.getData());
        } else {
            return client.setResult(new GetFdForAssetCall(this, asset));
        }
    }

    /**
     * Unlike the Asset overload, this one performs no checks here. The DataItemAsset is turned
     * into an Asset reference only when the call executes.
     */
    @Override
    public PendingResult<DataApi.GetFdForAssetResult> getFdForAsset(TorsazoApiClient client, DataItemAsset dataItemAsset) {
        return client.setResult(new GetFdForDataItemAssetCall(this, dataItemAsset));
    }

    @Override
    public PendingResult<DataApi.DataItemResult> putDataItem(TorsazoApiClient client, PutDataRequest putDataRequest) {
        return client.setResult(new PutDataItemCall(this, putDataRequest));
    }

    @Override
    public PendingResult<Status> removeListener(TorsazoApiClient client, DataApi.DataListener dataListener) {
        return client.setResult(new RemoveListenerCall(this, dataListener));
    }
}
