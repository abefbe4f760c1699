/*
 * Wraps one WebControllerChannel in a process-wide singleton and turns its callback-based
 * operations into blocking calls that return a Result. init must succeed before localH5Screenshot
 * or urlScreenshot will run. Each of those hands a callback to the channel and waits on a
 * CountDownLatch until the callback fires or a timeout passes. Every public operation except the
 * getter is synchronized on the instance, so only one init, screenshot or destroy runs at a time.
 * destroy releases the channel and clears the init outcome, which lets init be called again.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WebChannelManager {

    /**
     * Set as soon as init accepts a channel, before its setup completes, and reset to null by
     * destroy.
     */
    private WebControllerChannel webControllerChannel = null;
    private final static WebChannelManager instance = new WebChannelManager();

    public static WebChannelManager INSTANCE() {
        return instance;
    }

    /**
     * 初始化的Result
     */
    private Result<Boolean> initResult = null;

    /**
     * 截图的Result
     */
    private Result<CompatibleBitmap> screenshot = null;

    /**
     * 初始化webControllerChannel，只能初始化一次
     *
     * @param channel channel对象
     */
    public synchronized Result<Boolean> init(WebControllerChannel channel) {
        if (channel == null) {
            initResult = new Result<>(new RuntimeException("channel is null"));
            return initResult;
        }
        // A second init is refused until destroy clears the channel, so only one channel is live
        // at a time.
        if (webControllerChannel != null) {
            initResult = new Result<>(new RuntimeException("webControllerChannel is already init"));
            return initResult;
        }
        // Stored before the channel's own init runs so that destroy, called from the failure
        // paths, can tear it down.
        this.webControllerChannel = channel;
        CountDownLatch latch = new CountDownLatch(1);
        try {
            webControllerChannel.init(new WebInitResultCallback() {
                @Override
                public void onSuccess() {
                    initResult = new Result(true);
                    latch.countDown();
                }

                @Override
                public void onFail(Exception e) {
                    // The channel is destroyed before initResult is set, because destroy resets
                    // initResult to null.
                    destroy();
                    initResult = new Result<>(e);
                    latch.countDown();
                }
            });
            // If neither callback fires within 20 seconds, the channel is destroyed and a timeout
            // Result is returned instead.
            boolean await = latch.await(20, TimeUnit.SECONDS);
            if (!await) {
                destroy();
                initResult = new Result<>(new RuntimeException("init timeout"));
            }
        } catch (Exception e) {
            destroy();
            initResult = new Result<>(e);
            latch.countDown();
        }
        return initResult;

    }

    /**
     * 销毁webControllerChannel
     */
    public synchronized void destroy() {
        if (webControllerChannel != null) {
            webControllerChannel.destroy();
            webControllerChannel = null;
            // Clearing the result makes isInit false, and the screenshot methods refuse to run
            // until a new init succeeds.
            initResult = null;
        }
    }


    public synchronized boolean isInit() {
        return initResult != null && initResult.isSuccess();
    }


    /**
     * 本地文件截图
     *
     * @param h5Path 文件绝对路径
     */
    public synchronized Result<CompatibleBitmap> localH5Screenshot(String h5Path) {
        if (webControllerChannel == null) {
            screenshot = new Result<>(new RuntimeException("webControllerChannel is null, please init first"));
            return screenshot;
        }
        // Both checks return an error Result without calling the channel, so no capture is
        // attempted before a successful init.
        if (initResult == null || !initResult.isSuccess()) {
            screenshot = new Result<>(new RuntimeException("webControllerChannel init failed，unable to screenshot, please view log"));
            return screenshot;
        }
        CountDownLatch latch = new CountDownLatch(1);
        try {
            webControllerChannel.localH5Screenshot(h5Path, new H5ScreenshotResultCallback() {
                @Override
                public void onSuccess(CompatibleBitmap compatibleBitmap) {
                    // The callback stores its Result in the shared field, and the latch then
                    // releases the waiting caller.
                    screenshot = new Result(compatibleBitmap);
                    latch.countDown();
                }

                @Override
                public void onFail(Exception e) {
                    screenshot = new Result<>(e);
                    latch.countDown();
                }
            });
            // Waits up to 30 seconds; on timeout the returned Result carries a timeout exception.
            boolean await = latch.await(30, TimeUnit.SECONDS);
            if (!await) {
                screenshot = new Result<>(new RuntimeException("screenshot timeout"));
            }
        } catch (Exception e) {
            screenshot = new Result<>(e);
        }
        return screenshot;
    }


    /**
     * 网页地址截图
     *
     * @param url 网页地址
     */
    public synchronized Result<CompatibleBitmap> urlScreenshot(String url) {
        // Same flow as localH5Screenshot, except that the channel loads the given address instead
        // of a local file.
        if (webControllerChannel == null) {
            screenshot = new Result<CompatibleBitmap>(new RuntimeException("webControllerChannel is null, please init first"));
            return screenshot;
        }
        if (initResult == null || !initResult.isSuccess()) {
            screenshot = new Result<CompatibleBitmap>(new RuntimeException("webControllerChannel init failed，unable to screenshot, please view log"));
            return screenshot;
        }
        CountDownLatch latch = new CountDownLatch(1);
        try {
            webControllerChannel.urlScreenshot(url, new H5ScreenshotResultCallback() {
                @Override
                public void onSuccess(CompatibleBitmap compatibleBitmap) {
                    screenshot = new Result<CompatibleBitmap>(compatibleBitmap);
                    latch.countDown();
                }

                @Override
                public void onFail(Exception e) {
                    screenshot = new Result<CompatibleBitmap>(e);
                    latch.countDown();
                }
            });
            boolean await = latch.await(30, TimeUnit.SECONDS);
            if (!await) {
                screenshot = new Result<CompatibleBitmap>(new RuntimeException("screenshot timeout"));
            }
        } catch (Exception e) {
            screenshot = new Result<CompatibleBitmap>(e);
        }
        return screenshot;
    }


    /**
     * Returns the current channel, or null before init and after destroy.
     */
    public WebControllerChannel getWebControllerChannel() {
        return webControllerChannel;
    }
}
