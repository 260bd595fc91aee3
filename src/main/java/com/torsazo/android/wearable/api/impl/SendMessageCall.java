/*
 * Sends a message with a path and a byte payload to a node given by id. The WearableAdapter
 * receives this call together with nodeId, path and data. A failure becomes a
 * SendMessageResultImpl built from the status and -1.
 */
package com.torsazo.android.wearable.api.impl;

import android.os.RemoteException;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.MessageApi;
import com.torsazo.android.wearable.internal.WearableAdapter;
import com.torsazo.android.wearable.internal.WearableApiCall;

class SendMessageCall extends WearableApiCall {
    final MessageApiImpl api;
    /**
     * The array is stored as given, not copied, so changes the caller makes to it before execute
     * runs are what sendMessage passes on.
     */
    final byte[] data;
    final String nodeId;
    final String path;

    SendMessageCall(MessageApiImpl api, String nodeId, String path, byte[] data) {
        this.api = api;
        this.nodeId = nodeId;
        this.path = path;
        this.data = data;
    }

    /**
     * The connection must be a WearableAdapter, because any other type throws ClassCastException
     * at the cast.
     */
    @Override
    protected void execute(Api.Connection client) throws RemoteException {
        sendMessage((WearableAdapter) client);
    }

    protected void sendMessage(WearableAdapter client) throws RemoteException {
        client.sendMessage(this, this.nodeId, this.path, this.data);
    }

    /**
     * -1 is passed as the second constructor argument for every failure, so read getStatus before
     * using the other value.
     */
    protected MessageApi.SendMessageResult createResult(Status status) {
        return new MessageApiImpl.SendMessageResultImpl(status, -1);
    }

    @Override
    protected Result createFailedResult(Status status) {
        return createResult(status);
    }
}
