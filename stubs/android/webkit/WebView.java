// Stand-in for the Android framework's android.webkit.WebView (the framework is not on a JVM):
// only the parameter type of WebViewClient.onPageFinished.
package android.webkit;

public class WebView {
}
