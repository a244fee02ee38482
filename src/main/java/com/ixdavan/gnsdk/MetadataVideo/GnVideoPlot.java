/*
 * Reads the synopsis and its language at the same position from the plot value lists, so the two
 * values stay paired.
 */
package com.ixdavan.gnsdk.MetadataVideo;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

public class GnVideoPlot extends GnMetadataObject implements IGnVideoPlot {
    /**
     * Set by both public constructors, so every instance a caller can create reads at the position
     * it was given.
     */
    private int _index = 0;

    @SuppressWarnings("unused")
    private GnVideoPlot() {
    }

    public GnVideoPlot(GnMetadataObject pd, int i) throws GnException {
        super(pd);
        _index = i;
    }
    
    public GnVideoPlot(GnMetadataObject pd, Integer i) throws GnException {
        super(pd);
        _index = i;
    }

    public String getSynopsis() throws GnException {
        return gdoValueGet("gnsdk_val_plot_synopsis",_index);
    }

    public String getSynopsisLanguage() throws GnException {
        return gdoValueGet("gnsdk_val_plot_synopsis_language",_index);
    }

}
