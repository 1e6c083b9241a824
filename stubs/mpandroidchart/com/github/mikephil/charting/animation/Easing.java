// Stand-in for MPAndroidChart: names of the easing curves a chart animation can use.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad
    }
}
