/*
 * onPageFinished receives a WebView and a URL and does nothing unless a subclass overrides it.
 */
package android.webkit;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }
}
