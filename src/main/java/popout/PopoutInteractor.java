package popout;

import and.audm.discover.popout.model.DiscoverPopoutClick;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import playqueue.PlayQueue;

/**
 * What a Discover card's popout menu works on: which card's menu is open (one at a time), whether
 * an article is in the play queue, and the queue change each menu row makes.
 */
public class PopoutInteractor {
    private final PlayQueue playQueue;
    private String shownFor;

    public PopoutInteractor(PlayQueue playQueue) {
        this.playQueue = playQueue;
    }

    /**
     * The queue as its last change left it (the changes replay the latest one on subscribing); an
     * empty list before the first change.
     */
    private List<String> queued() {
        List<List<String>> latest = new java.util.ArrayList<>();
        Disposable subscription = playQueue.getChanges().subscribe(event -> latest.add(event.items));
        subscription.dispose();
        return latest.isEmpty() ? Collections.emptyList() : latest.get(0);
    }

    /**
     * Carries out a menu row: ADD appends the article to the queue, PLAY_NEXT puts it right after
     * the head, REMOVE takes it out.
     */
    public void track(DiscoverPopoutClick click) {
        switch (click.getType()) {
            case ADD:
                playQueue.append(click.getId());
                break;
            case PLAY_NEXT:
                playQueue.insertAfterHead(click.getId());
                break;
            case REMOVE:
                int index = queued().indexOf(click.getId());
                if (index >= 0) playQueue.removeAt(index);
                break;
        }
    }

    /**
     * Opens (true) or closes (false) the menu of this article; opening one closes any other.
     */
    public void setInQueue(String articleId, boolean shown) {
        if (shown) {
            shownFor = articleId;
        } else if (articleId.equals(shownFor)) {
            shownFor = null;
        }
    }

    public boolean isInQueue(String articleId) {
        return queued().contains(articleId);
    }

    public boolean shouldShow(String articleId) {
        return articleId.equals(shownFor);
    }

    /**
     * Told whether audio is playing each time the playing article changes. The analytics reporter
     * has no event for it, so nothing is sent.
     */
    public void trackAudioPlaying(boolean playing) {
    }
}
