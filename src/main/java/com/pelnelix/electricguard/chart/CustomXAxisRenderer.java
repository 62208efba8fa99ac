/*
 * Adds no behaviour of its own. It passes the view port handler, axis and transformer straight to
 * the parent renderer, so drawing is the same as the parent's.
 */
package com.pelnelix.electricguard.chart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The same multi-line x-axis renderer as module.alarm.CustomXAxisRenderer, under the name the
 * all-alarms screen imports.
 */
public class CustomXAxisRenderer extends com.pelnelix.electricguard.module.alarm.CustomXAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }
}
