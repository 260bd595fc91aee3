/*
 * Runs onebox requests off the caller's thread and delivers them through a pending result.
 * fetchOneboxResult binds a pending result to the caller's looper, then queues an OneboxThread on
 * one shared worker. That task calls postOneboxRequest, which posts the request as JSON over HTTP
 * and pulls content.data from the reply. A null return stands for any failure, and the task turns
 * it into a failed status.
 */
package com.torsazo.android.search.onebox;

import android.os.Looper;

import com.torsazo.android.common.api.PendingResult;
import com.torsazo.android.common.api.Result;
import com.torsazo.android.common.api.Status;
import com.torsazo.android.common.internal.TorsazoApi;
import com.torsazo.android.search.OneboxApi;
import com.torsazo.android.search.OneboxRequest;
import com.torsazo.android.search.ParamItem;
import com.torsazo.log.Logger;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class OneboxApiImpl implements OneboxApi {

    /**
     * One worker thread serves every instance, so requests run one at a time in submission order.
     */
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Pairs a status with data; response is null for every failed result.
     */
    static class OneboxResultImpl implements OneboxApi.OneboxResult {
        private Status status;
        private JSONArray response;

        public OneboxResultImpl(Status status, JSONArray response) {
            this.status = status;
            this.response = response;
        }

        @Override
        public JSONArray getResponse() {
            return response;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }


    class OneboxPendingResult extends TorsazoApi.AbstractPendingResult {
        private OneboxPendingResult() {}

        @Override
        protected Result createFailedResult(Status status) {
            return createResult(status);
        }

        /**
         * Callbacks go to a handler for this looper; fetchOneboxResult passes Looper.myLooper(),
         * which is null on a thread without a looper.
         */
        public void setLooper(final Looper looper) {
            setCallbackHandler(new TorsazoApi.CallbackHandler<OneboxApi.OneboxResult>(looper));
        }

        protected OneboxApi.OneboxResult createResult(Status status) {
            return new OneboxResultImpl(status, null);
        }
    }

    final JSONArray postOneboxRequest(final OneboxRequest request) {
        try {
            HttpPost httpPost = new HttpPost("https://onebox.example/search/pc");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("task", request.task.getValue());
            jsonObject.put("user_id", "");
            jsonObject.put("device_id", "");
            jsonObject.put("address", request.address.getFormAddress());
            jsonObject.put("output", "watch");
            jsonObject.put("appkey", "YOUR_APP_KEY");
            jsonObject.put("msg_id", UUID.randomUUID().toString());
            JSONArray paramsJsonArray = new JSONArray();
            // Each param becomes an object with key and value, in list order; an empty list sends
            // an empty array.
            for (ParamItem i : request.params) {
                JSONObject paramItemJsonOdject = new JSONObject();
                paramItemJsonOdject.put("key", i.key);
                paramItemJsonOdject.put("value", i.value);
                paramsJsonArray.put(paramItemJsonOdject);
            }
            jsonObject.put("params", paramsJsonArray);
            httpPost.setEntity(new StringEntity(jsonObject.toString(), "UTF-8"));
            HttpResponse httpResponse = new DefaultHttpClient().execute(httpPost);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Any status other than 200, or a reply without content, falls through to the null
            // return.
            if (statusCode == 200) {
                String response = EntityUtils.toString(httpResponse.getEntity());
                JSONObject responseJsonSimpleObject = new JSONObject(response);
                if (responseJsonSimpleObject.has("content")) {
                    responseJsonSimpleObject = responseJsonSimpleObject.getJSONObject("content");
                    // content must itself be an object holding a data array; otherwise the JSON
                    // getters throw and the catch returns null.
                    JSONArray responseJsonObject = responseJsonSimpleObject.getJSONArray("data");
                    return responseJsonObject;
                }
            }

        } catch (Exception e) {
            // Every exception, such as a null task or a malformed reply, is logged and becomes
            // null, so callers never see it thrown.
            Logger.error("OneboxApi", "Fail to get onebox response", e);
        }
        return null;
    }

    @Override
    public PendingResult<OneboxApi.OneboxResult> fetchOneboxResult(OneboxRequest request) {
        OneboxPendingResult pending = new OneboxPendingResult();
        // Set before submit, so the callback handler is in place before the worker can call
        // setResult.
        pending.setLooper(Looper.myLooper());
        // The pending result returns at once; the HTTP call runs later on the shared worker.
        executor.submit(new OneboxThread(this, "OneboxCaller", request, pending));
        return pending;
    }
}
