/*
 * Implements the web channel with headless Chrome driven through Selenium. init starts the
 * browser, maximizes the window and records the viewport height. Each screenshot request loads a
 * file path or URL, captures the page and reports the bitmap or the exception to the callback on
 * the calling thread. Pages taller than the viewport are captured one viewport at a time while
 * scrolling, and the pieces are stacked vertically into one bitmap. destroy quits the browser.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class WinWebControllerChannel implements WebControllerChannel {

    private WebDriver driver = null;

    /**
     * Viewport height read once in init; it is the scroll step and page size for multi-part
     * screenshots.
     */
    private int maxHeight = 0;

    private int maxWidth = 0;

    public WinWebControllerChannel() {

    }

    @Override
    public void init(WebInitResultCallback callback) {
        try {
            ChromeOptions option = new ChromeOptions();
            option.addArguments("--remote-allow-origins=*");
            option.addArguments("--headless"); //headless configuration
            option.addArguments("--disable-gpu");
            driver = new ChromeDriver(option);
            driver.manage().window().maximize();
            // The script results are converted through their string form and parsed as integers.
            maxWidth = Integer.parseInt(((JavascriptExecutor) driver).executeScript("return window.innerWidth;").toString());
            maxHeight = Integer.parseInt(((JavascriptExecutor) driver).executeScript("return window.innerHeight;").toString());
            callback.onSuccess();
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    @Override
    public void localH5Screenshot(String h5Path, H5ScreenshotResultCallback callback) {
        try {
            driver.get("file://" + h5Path);
            CompatibleBitmap compatibleBitmap = screenshot();
            callback.onSuccess(compatibleBitmap);
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    @Override
    public void urlScreenshot(String h5Url, H5ScreenshotResultCallback callback) {
        try {
            driver.get(h5Url);
            CompatibleBitmap compatibleBitmap = screenshot();
            callback.onSuccess(compatibleBitmap);
        } catch (Exception e) {
            callback.onFail(e);
        }
    }

    @Override
    public void destroy() {
        if (driver != null) {
            driver.quit();
            driver = null;
        }
    }

    private CompatibleBitmap screenshot() {
        int bodyHeigth = Integer.parseInt(((JavascriptExecutor) driver).executeScript("return document.body.scrollHeight").toString());
        if (bodyHeigth > maxHeight) {
            List<CompatibleBitmap> list = new ArrayList<>();
            // Ceiling division: a 2500-high body with a 1000-high viewport needs 3 captures.
            int count = (bodyHeigth + maxHeight - 1) / maxHeight;
            for (int i = 0; i < count; i++) {
                String base64Str = ((TakesScreenshot) driver).getScreenshotAs(OutputType.BASE64);
                CompatibleBitmap compatibleBitmap = CompatibleBitmapUtil.base64ToBufferedImage(base64Str);
                ((JavascriptExecutor) driver).executeScript("window.scrollTo(0," + (i + 1) * maxHeight + ")");
                if (i < count - 1) {
                    list.add(compatibleBitmap);
                } else {
                    //最后一次滚动
                    if (bodyHeigth % maxHeight == 0) {
                        //正好内容高度整除最大屏幕高度，则增加该屏幕截图
                        list.add(compatibleBitmap);
                    } else {
                        //背景截图比例
                        int bgBitmapRate = compatibleBitmap.getHeight() / maxHeight;
                        // On the last capture the browser can scroll only until the page bottom
                        // meets the viewport bottom, so only the bottom remainder is new. With
                        // 2500 and 1000 the remainder is 500, and the kept rows start at (1000 -
                        // 500) * rate and run for 500 * rate. The rate is the screenshot's pixel
                        // height per viewport unit using integer division, e.g. 2 for a 2000-pixel
                        // image of a 1000 viewport.
                        list.add(compatibleBitmap.cropBitmap(0, (maxHeight - bodyHeigth % maxHeight) * bgBitmapRate, compatibleBitmap.getWidth(), (bodyHeigth % maxHeight) * bgBitmapRate));
                    }
                }
            }
            return CompatibleBitmapUtil.verticalMergeBitmap(list);

        } else {
            // A page that fits in one viewport is captured once without scrolling.
            String base64Str = ((TakesScreenshot) driver).getScreenshotAs(OutputType.BASE64);
            return CompatibleBitmapUtil.base64ToBufferedImage(base64Str);
        }
    }

}
