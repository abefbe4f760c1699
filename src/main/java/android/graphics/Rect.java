/*
 * Both constructors discard their edges, so width and height always return 0, however the
 * rectangle was built.
 */
package android.graphics;

public class Rect {
    public Rect() {

    }

    public Rect(int left, int top, int right, int bottom) {

    }

    public final int width() {
        return 0;
    }

    public final int height() {
        return 0;
    }
}
