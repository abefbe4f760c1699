/*
 * setJavaScriptEnabled takes the flag and stores nothing, so it has no later effect.
 */
package android.webkit;

public class WebSettings {
    public void setJavaScriptEnabled(boolean flag) {
    }
}
