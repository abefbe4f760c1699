package com.ralrolia.saas.pos.virtualprinter.graph.web;

/**
 * Results come back only through callbacks. WebChannelManager blocks until one fires or its
 * timeout passes (20 s for init, 30 s for screenshots).
 */
public interface WebControllerChannel {

    /**
     * 建立连接，结果通过callback返回
     *
     * @param callback
     */
    void init(WebInitResultCallback callback);

    /**
     * 本地H5文件截图，结果通过callback返回
     *
     * @param h5Path
     * @param callback
     */
    void localH5Screenshot(String h5Path, H5ScreenshotResultCallback callback);


    /**
     * 针对网址进行截图，结果通过callback返回
     *
     * @param h5Url
     * @param callback
     */
    void urlScreenshot(String h5Url, H5ScreenshotResultCallback callback);


    /**
     * 销毁连接
     */
    void destroy();

}
