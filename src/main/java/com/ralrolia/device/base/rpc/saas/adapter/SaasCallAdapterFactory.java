/*
 * A BrineRex call-adapter factory makes interface methods return the response body directly. For
 * any return type other than Call, it executes the request synchronously and returns the body,
 * throwing HttpException on a non-success response.
 */
package com.ralrolia.device.base.rpc.saas.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import brinerex.Call;
import brinerex.CallAdapter;
import brinerex.HttpException;
import brinerex.Response;
import brinerex.BrineRex;

public class SaasCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, BrineRex brineRex) {
        // Call return types get a null adapter from this factory.
        if (getRawType(returnType) == Call.class) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Object adapt(Call<Object> call) throws Exception {
                Response<Object> response = call.execute();

                try {
                    // A failed response becomes an HttpException that carries the whole response,
                    // and the catch rethrows it unchanged.
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    Object body = response.body();
                    return body;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        };
    }
}
