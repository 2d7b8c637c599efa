/* Stand-in for a shrunk Firebase type (not served here), named as the app uses it; nothing reaches a server. */
package h4;

/** Builds a component from a container. */
public interface c_2 {
    Object c(I2.e_2 container);
}
