package com.google.android.material.datepicker;

/** A calendar's month/year switch that only unreached code of ViewClickHandler touches (kind 6): i0() flips it. */
public class k_2 {
    private final Runnable toggle;

    public k_2(Runnable toggle) {
        this.toggle = toggle;
    }

    /**
     * Each call runs the given Runnable once, on the calling thread.
     */
    public void i0() {
        toggle.run();
    }
}
