/*
 * Two bitmap pixel configurations, each tagged with a fixed integer kept in nativeInt.
 */
package android.graphics;

public enum  Config {
    ARGB_8888   (5),

    RGB_565     (3);

    Config(int ni) {
        //noinspection UnusedDeclaration
        this.nativeInt = ni;
    }
    final int nativeInt;
}
