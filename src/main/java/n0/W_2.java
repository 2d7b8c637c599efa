package n0;

/** A pending view effect, named in logs. */
public final class W_2 {
    public final String name;

    public W_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // For example, name fade prints as Operation{fade}.
        return "Operation{" + name + "}";
    }
}
