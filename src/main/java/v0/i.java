package v0;

/** A navigator's state: h the controller it serves. */
public final class i {
    public final NavController h;

    /**
     * Each Navigator builds one i holding its controller.
     */
    public i(NavController controller) {
        this.h = controller;
    }
}
