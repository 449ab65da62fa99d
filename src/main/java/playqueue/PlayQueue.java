/*
 * Ordered play queue of string items kept in a QueueStore, where the head at index 0 gets special
 * handling. Every mutating method changes the store first and then pushes a QueueEvent, which
 * pairs an Operation with a read-only view of the store, to a BehaviorProcessor that getChanges
 * exposes. A new subscriber first receives the latest event. Adding to an empty queue goes through
 * replaceHead, so it reports a head replacement rather than a plain add.
 */
package playqueue;

import static java.util.Collections.unmodifiableList;
import static playqueue.PlayQueue.Operation.*;

import java.util.List;

import app.playback.ArticleStore;

import io.reactivex.processors.BehaviorProcessor;

import io.reactivex.Flowable;

public class PlayQueue {
  private final QueueStore queue;
  /**
   * Keeps the latest event and replays it to each new subscriber; onNext delivers on the calling
   * thread.
   */
  private final BehaviorProcessor<QueueEvent> changes = BehaviorProcessor.create();
  private final ArticleStore helper;

  public PlayQueue(QueueStore queue, ArticleStore helper) {
    this.queue = queue;
    this.helper = helper;
  }

  /** Adds itemRepresentation to the end of the queue without considering it as an update */
  public void append(String itemRepresentation) {
    // An empty queue has no head yet, so the item becomes the head and subscribers see
    // REPLACE_HEAD instead of ADD_NO_UPDATE.
    if (queue.isEmpty()) {
      replaceHead(itemRepresentation, false);
      return;
    }

    // No duplicate check here: an item already in the queue is added again.
    queue.add(itemRepresentation);
    changes.onNext(new QueueEvent(ADD_NO_UPDATE, unmodifiableList(queue)));
  }

  public Flowable<QueueEvent> getChanges() {
    return changes;
  }

  public void insertAfterHead(String itemRepresentation) {
    if (queue.isEmpty()) {
      replaceHead(itemRepresentation, false);
      return;
    }

    // compareTo returning 0 means the strings are equal; inserting the current head again changes
    // nothing and emits nothing.
    if (itemRepresentation.compareTo(queue.get(0)) == 0) {
      return;
    }

    if (queue.size() == 1) {
      queue.add(itemRepresentation);
    } else {
      // The item already sits right after the head, so nothing changes and no event is sent.
      if (itemRepresentation.compareTo(queue.get(1)) == 0) {
        return;
      }
      // Moves an existing copy instead of duplicating it: [A, B, C] with C becomes [A, B], then
      // [A, C, B].
      if (queue.contains(itemRepresentation)) queue.removeItem(itemRepresentation);
      queue.add(1, itemRepresentation);
    }
    changes.onNext(new QueueEvent(ADD_NO_UPDATE, unmodifiableList(queue)));
  }

  public void removeAt(int index) {
    queue.removeIndex(index);
    changes.onNext(new QueueEvent(REMOVE, unmodifiableList(queue)));
    // Removing the head additionally emits an update event.
    if (index == 0) {
      changes.onNext(new QueueEvent(REMOVE_UPDATE, unmodifiableList(queue)));
    }
  }

  public void removeHead(boolean isPlaying) {
    // The queue change is the same either way; isPlaying only picks which event kind is emitted.
    queue.removeIndex(0);
    changes.onNext(
        new QueueEvent(
            isPlaying ? REMOVE_FROM_HEAD_AUTOPLAY : REMOVE_FROM_HEAD, unmodifiableList(queue)));
  }

  public void replaceHead(String itemRepresentation, boolean forceAutoPlay) {
    // Removing an existing copy first keeps each item once: [A, B, C] with C gives [A, B], then
    // [C, A, B]; the old head moves to index 1 and is not dropped.
    if (queue.contains(itemRepresentation)) {
      queue.removeItem(itemRepresentation);
    }

    if (queue.isEmpty()) {
      queue.add(itemRepresentation);
    } else {
      queue.add(0, itemRepresentation);
    }

    changes.onNext(
        new QueueEvent(
            forceAutoPlay ? REPLACE_HEAD_AUTOPLAY : REPLACE_HEAD, unmodifiableList(queue)));
  }

  public void resetAll(List<String> itemRepresentations) {
    // Replaces all content and always emits, even when the new list matches the old one.
    queue.clear();
    queue.addAll(itemRepresentations);
    changes.onNext(new QueueEvent(RESET_AND_ADD_ALL, unmodifiableList(queue)));
  }

  public void swapQueue(List<String> itemRepresentations) {
    // Computed before clear because it needs the old head: [A, B] swapped for [C, D] gives
    // SWAP_UPDATE, and for [A, X] gives SWAP; an empty old or new list also gives SWAP.
    boolean shouldIncludeUrl =
        itemRepresentations != null
            && !itemRepresentations.isEmpty()
            && !queue.isEmpty()
            && queue.get(0).compareTo(itemRepresentations.get(0)) != 0;

    queue.clear();
    queue.addAll(itemRepresentations);
    changes.onNext(
        new QueueEvent(shouldIncludeUrl ? SWAP_UPDATE : SWAP, unmodifiableList(queue)));
  }

  /**
   * One emitted change; items wraps the store through unmodifiableList without copying, so it
   * shows later changes to the queue rather than a snapshot.
   */
  public static final class QueueEvent {
    public final List<String> items;
    public final Operation operation;

    public QueueEvent(Operation operation, List<String> items) {
      this.operation = operation;
      this.items = items;
    }
  }

  /** Kinds of change emitted together with each new queue state. */
  public enum Operation {
    REMOVE_FROM_HEAD,
    REMOVE_FROM_HEAD_AUTOPLAY,
    REPLACE_HEAD,
    REPLACE_HEAD_AUTOPLAY,
    RESET_AND_ADD_ALL,
    SWAP_UPDATE,
    SWAP,
    REMOVE_UPDATE,
    REMOVE,
    ADD_NO_UPDATE,
  }
}
