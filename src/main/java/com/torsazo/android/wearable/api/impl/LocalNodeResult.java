package com.torsazo.android.wearable.api.impl;

import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.Node;
import com.torsazo.android.wearable.NodeApi;

/**
 * Its status is always a fresh Status(0), whatever happened to the call.
 */
class LocalNodeResult implements NodeApi.GetLocalNodeResult {
    final GetLocalNodeCall call;

    LocalNodeResult(GetLocalNodeCall call) {
        this.call = call;
    }

    @Override
    public Node getNode() {
        // Builds a new node object on every call.
        return new LocalNode(this);
    }

    @Override
    public Status getStatus() {
        return new Status(0);
    }
}
