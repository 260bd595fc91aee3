/*
 * Holds the GetLocalNodeCall and the Status it was created with. It passes itself to a LocalNode
 * whenever a node is requested.
 */
package com.torsazo.android.wearable.api.impl;

import com.torsazo.android.common.api.Status;
import com.torsazo.android.wearable.Node;
import com.torsazo.android.wearable.NodeApi;

/**
 * Reports the status it was built with.
 */
class LocalNodeResult implements NodeApi.GetLocalNodeResult {
    final GetLocalNodeCall call;
    final Status status;

    LocalNodeResult(GetLocalNodeCall call, Status status) {
        this.call = call;
        this.status = status;
    }

    @Override
    public Node getNode() {
        return new LocalNode(this);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
