/*
 * Checks QueueStore's two removal calls. removeItem removes by id and reports whether the id was
 * present. removeIndex removes by position and returns the id, and throws
 * IndexOutOfBoundsException past the end. The store is compared directly with plain lists, by
 * order and contents.
 */
package playqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class QueueStoreTest {

    /**
     * Builds a store holding the given ids in the order they are passed.
     */
    private QueueStore queueOf(String... ids) {
        QueueStore queue = new QueueStore();
        queue.addAll(Arrays.asList(ids));
        return queue;
    }

    @Test
    public void removeItemTakesTheIdNotThePosition() {
        QueueStore queue = queueOf("a", "b", "c");

        assertTrue(queue.removeItem("b"));
        assertFalse(queue.removeItem("z"));

        assertEquals(Arrays.asList("a", "c"), queue);
    }

    @Test
    public void removeIndexTakesThePositionAndReturnsTheId() {
        QueueStore queue = queueOf("a", "b", "c");

        assertEquals("a", queue.removeIndex(0));

        assertEquals(Arrays.asList("b", "c"), queue);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void removeIndexPastTheEndThrows() {
        queueOf("a").removeIndex(1);
    }
}
