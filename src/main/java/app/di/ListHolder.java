package app.di;

import java.util.ArrayList;
import java.util.List;

/** A list that ProviderThunk kind 8 refills. */
public final class ListHolder {
    /**
     * The field is final, so a refill must clear and add to this same list instead of replacing
     * it.
     */
    public final List items = new ArrayList();
}
