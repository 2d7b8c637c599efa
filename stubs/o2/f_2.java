/* Stand-in for a shrunk Firebase transport type (not served here), named as the app uses it; nothing is sent. */
package o2;

/** A step over the event database. */
public interface f_2 {
    Object apply(Object database);
}
