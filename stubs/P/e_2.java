// Stand-in for the User Messaging Platform consent SDK (not served here): told when the consent information is up to date.
package P;

public interface e_2 {
    void d();
}
