/*
 * Receives the outcome of a screenshot request: either the captured bitmap or the failure.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;

public interface H5ScreenshotResultCallback {
    void onSuccess(CompatibleBitmap compatibleBitmap);

    void onFail(Exception e);
}
