package lists;

import java.util.Collections;
import java.util.List;

public final class ListSupport {
    /**
     * The finished list in read-only form: an empty list for none, a one-element list for one.
     */
    public static <T> List<T> finish(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(list);
        }
    }
}
