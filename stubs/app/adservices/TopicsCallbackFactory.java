// Stand-in for the privacy sandbox topics support (not served here) that only unreached code names.
package app.adservices;

import java.util.concurrent.Executor;

/** Runs the topics callbacks where they are posted from. */
public final class TopicsCallbackFactory implements Executor {
    public final int kind;

    public TopicsCallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
