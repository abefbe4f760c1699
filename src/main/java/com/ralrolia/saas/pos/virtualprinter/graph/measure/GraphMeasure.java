/*
 * Passes the graphic at graphPath and the maxW by maxH bounds to the Android measurer on Android
 * and to the Windows one elsewhere, returning that measurer's MeasureSpace.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.graph.AndroidGraphMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.graph.WinGraphMeasure;

public class GraphMeasure {
    public static MeasureSpace graphMeasure(String graphPath, int maxW, int maxH) {
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidGraphMeasure.graphMeasure(graphPath, maxW, maxH);
        } else {
            return WinGraphMeasure.graphMeasure(graphPath, maxW, maxH);
        }
    }
}
