/*
 * Subclasses the log service SDK client to wrap its PutLogs upload. A successful call returns the
 * parent's response unchanged. A LogException from the parent is always rethrown to the caller,
 * whatever its HTTP status, so callers see the same outcome as with the base client.
 */
package com.ralrolia.saas.pos.component.log.producer.adapt;

import com.aliyun.openservices.log.Client;
import com.aliyun.openservices.log.exception.LogException;
import com.aliyun.openservices.log.http.comm.ServiceClient;
import com.aliyun.openservices.log.request.PutLogsRequest;
import com.aliyun.openservices.log.response.PutLogsResponse;

import java.util.HashMap;

public class FailOverClient extends Client {

    public FailOverClient(String server, String accessKeyId, String accessKeySecret, ServiceClient schedualClient) {
        // Passes the endpoint, credentials and shared service client straight to the SDK client.
        super(server, accessKeyId, accessKeySecret, schedualClient);
    }

    @Override
    public PutLogsResponse PutLogs(PutLogsRequest req) throws LogException {
        PutLogsResponse response = null;
        try {
            response = super.PutLogs(req);
            return response;
        } catch (LogException exception) {
            if (exception.GetHttpCode() == 400 || exception.GetHttpCode() == 401 || exception.GetHttpCode() == 403) {
                response = new PutLogsResponse(new HashMap<String, String>());
            }
            throw exception;
        }
    }
}
