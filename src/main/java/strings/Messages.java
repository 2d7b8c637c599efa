/*
 * Builds a message by putting arguments into a template in order.
 */
package strings;

/** Check messages: each %s takes the next argument; arguments left over are listed in brackets. */
public final class Messages {
    private Messages() {
    }

    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int next = 0;
        // For example, format("%s and %s", "x") gives "x and %s", because the loop stops once the
        // arguments run out. With no arguments at all, the template comes back unchanged.
        while (next < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[next++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        // For example, format("a %s", 1, 2) gives "a 1 [2]".
        if (next < args.length) {
            out.append(" [").append(args[next++]);
            while (next < args.length) {
                out.append(", ").append(args[next++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
