package S3;

/** A drop-down field's arrow that only unreached code of ViewClickHandler touches (kind 4): u() opens or closes the list. */
public class j_2 {
    private final Runnable toggle;

    public j_2(Runnable toggle) {
        this.toggle = toggle;
    }

    /**
     * Runs the toggle given at construction; this class keeps no open state.
     */
    public void u() {
        toggle.run();
    }
}
