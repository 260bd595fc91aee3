/*
 * Unregisters a message listener through the WearableAdapter, which receives this call object and
 * the listener. Because the result type is Status, a failure result is just the failing status
 * with nothing wrapped around it.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.MessageApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class RemoveMessageListenerCall extends WearableApiCall {
    final MessageApiImpl api;
    final MessageApi.MessageListener listener;

    RemoveMessageListenerCall(MessageApiImpl api, MessageApi.MessageListener listener) {
        this.api = api;
        this.listener = listener;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        removeMessageListener((WearableAdapter) client);
    }

    protected void removeMessageListener(WearableAdapter client) throws RemoteException {
        client.removeMessageListener(this, this.listener);
    }

    /**
     * The status is returned unchanged, so this call's failure result and its Status are the same
     * object.
     */
    protected Status createResult(Status status) {
        return status;
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
