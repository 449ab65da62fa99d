package playqueue;

import java.util.ArrayList;

/**
 * The article ids of the play queue, in order, head at index 0.
 */
public class QueueStore extends ArrayList<String> {

    /** Removes the first copy of articleId; false when the queue does not hold it. */
    public boolean removeItem(String articleId) {
        return remove(articleId);
    }

    /** Removes and returns the id at index; throws IndexOutOfBoundsException past the end. */
    public String removeIndex(int index) {
        return remove(index);
    }
}
