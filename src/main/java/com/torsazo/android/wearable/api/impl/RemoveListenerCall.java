/*
 * Unregisters a data listener on the wearable connection. execute casts the connection to
 * WearableAdapter and forwards this call with the listener to removeDataListener. A failure
 * produces the Status as the complete result.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class RemoveListenerCall extends WearableApiCall {
    final DataApiImpl api;
    final DataApi.DataListener listener;

    RemoveListenerCall(DataApiImpl api, DataApi.DataListener listener) {
        this.api = api;
        this.listener = listener;
    }

    /**
     * A WearableAdapter connection is required, because the cast throws ClassCastException for any
     * other type.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        removeListener((WearableAdapter) client);
    }

    protected void removeListener(WearableAdapter client) throws RemoteException {
        client.removeDataListener(this, this.listener);
    }

    /**
     * The status is returned as is, matching the Status result type of DataApiImpl.removeListener.
     */
    protected Status createResult(Status status) {
        return status;
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
