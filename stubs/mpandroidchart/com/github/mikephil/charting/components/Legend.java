// Stand-in for MPAndroidChart: the chart's legend (kept as a setting only).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
