/*
 * Joins three filter stores (publisher, the app.filters2 narrator store, and author) into one
 * reactive view keyed by FilterType. The fetch methods merge the three sources with
 * Flowable.combineLatest, passing the latest values as an Object[] in publisher, narrator, author
 * order. Small Function classes receive that array and call back into the static helpers here. The
 * write methods send a call to one store or to all three. Each static helper wraps a private
 * implementation and rethrows any Throwable unchecked, so checked exceptions pass through the
 * apply overrides, which declare none.
 */
package app.filter.repo;

import and.audm.filters.external_model.FilterData;

import app.authorfilter.data.AuthorFilterDb;
import app.authorfilter.data.AuthorFilterRepository;
import app.filters.FilterType;
import app.filters2.NarratorFilterDb;
import app.publisher.FilterDataRepository;
import app.publisher.PublisherFilterDb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Single;

public class FilterRepository {

  private final FilterDataRepository publisherSource;
  private final app.filters2.FilterDataRepository narratorSource;
  private final AuthorFilterRepository authorSource;

  public FilterRepository(
          FilterDataRepository publisherFilterRepository,
          app.filters2.FilterDataRepository narratorFilterDataRepository,
          AuthorFilterRepository authorFilterRepository
  ) {
    publisherSource = publisherFilterRepository;
    narratorSource = narratorFilterDataRepository;
    authorSource = authorFilterRepository;
  }

  /**
   * Emits a new map whenever any source emits, once all three have emitted at least once. Keep the
   * list order publisher, narrator, author, because buildNameListsInstance reads p[0], p[1] and
   * p[2] in that order.
   */
  public Flowable<Map<FilterType, List<String>>> fetchNameLists() {
    return Flowable.combineLatest(
            Arrays.asList(
                    publisherSource.getActivePublisherIds(),
                    narratorSource.getActivatedNarratorNames(),
                    authorSource.getActivatedAuthorNames()
            ),
            new AuthorNameMapper(this)
    );
  }

  /**
   * Follows the same order rule as fetchNameLists; buildCountsInstance unboxes each element as an
   * Integer, so each source must emit Integers.
   */
  public Flowable<Map<FilterType, Integer>> fetchCounts() {
    return Flowable.combineLatest(
            Arrays.asList(
                    publisherSource.getPublisherCount(),
                    narratorSource.getFilterCount(),
                    authorSource.getSelectedCount()
            ),
            new CountMapper(this)
    );
  }

  /**
   * take(1) keeps only the first value of each source, so the result emits at most once: true only
   * if all three first lists are non-empty. If any source ends without a value, the result
   * completes without emitting.
   */
  public Flowable<Boolean> fetchAllPresent() {
    return Flowable.combineLatest(
            Arrays.asList(
                    publisherSource.getAllPublishers().toFlowable().take(1L),
                    narratorSource.getAllFilters().toFlowable().take(1L),
                    authorSource.getAllAuthorFilters().toFlowable().take(1L)
            ),
            AllNonEmptyCheck.instance
    );
  }

  public Single<List<FilterData>> fetchFilters(
          FilterType type
  ) {
    // Dispatch is on the ordinal: 0 reads publishers, 1 narrators and 2 authors. Any other ordinal
    // throws IllegalStateException, and reordering the FilterType constants changes which store is
    // read.
    int ordinal = type.ordinal();

    Flowable observable;
    switch (ordinal) {
      case 0:
        // An identity function lets flatMapIterable emit the stored list's rows one at a time, and
        // map converts each row to FilterData.
        observable = publisherSource.getAllPublishers()
                .toFlowable()
                .flatMapIterable(NarratorListPassthrough.instance)
                .map(PublisherToFilter.instance);
        break;
      case 1:
        observable = narratorSource.getAllFilters()
                .toFlowable()
                .flatMapIterable(AuthorListPassthrough.instance)
                .map(NarratorToFilter.instance);
        break;
      case 2:
        observable = authorSource.getAllAuthorFilters()
                .toFlowable()
                .flatMapIterable(PublisherListPassthrough.instance)
                .map(AuthorToFilter.instance);
        break;
      default:
        String message = String.format("filterType %s not recognized", type);
        throw new IllegalStateException(message);
    }

    // toList gathers every converted row into one Single once the flattened stream completes; a
    // stored list that is empty gives an empty list.
    return observable.toList();
  }

  public void storeFilters(
          List<PublisherFilterDb> publisherFilters,
          List<NarratorFilterDb> narratorFilters,
          List<AuthorFilterDb> authorFilters
  ) {
    // Writes the three stores in this order; if one call throws, the stores after it are not
    // written.
    publisherSource.syncPublishers(publisherFilters);
    narratorSource.saveFilters(narratorFilters);
    authorSource.replaceAuthorFilters(authorFilters);
  }

  public void saveFilters(
          List<FilterData> filters,
          FilterType type
  ) {
    // Uses the same ordinal dispatch as fetchFilters: 0 writes publishers, 1 narrators and 2
    // authors, and anything else throws.
    switch (type.ordinal()) {
      case 0:
        publisherSource.setActivePublishers(
                PublisherFilterDb.getActiveNames(filters)
        );
        break;
      case 1:
        narratorSource.updateFilters(
                NarratorFilterDb.fromFilterData(filters)
        );
        break;
      case 2:
        authorSource.updateAuthorFilters(
                AuthorFilterDb.fromFilterData(filters)
        );
        break;
      default:
        String message = String.format("filterType %s not recognized", type);
        throw new IllegalStateException(message);
    }
  }

  /**
   * Static entry point for AuthorNameMapper. The explicit repository argument stands in for this,
   * and any Throwable leaves through rethrowUnchecked without being wrapped.
   */
  public static Map buildNameLists(
          FilterRepository $this,
          Object[] p
  ) {
    try {
      return $this.buildNameListsInstance(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static Map buildCounts(
          FilterRepository $this,
          Object[] p
  ) {
    try {
      return $this.buildCountsInstance(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static Boolean allNonEmpty(Object[] p) {
    try {
      return isAllNonEmpty(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static Iterable passPublishers(List p) {
    try {
      return identityPublishers(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static Iterable passNarrators(List p) {
    try {
      return identityNarrators(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static Iterable passAuthors(List p) {
    try {
      return identityAuthors(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static FilterData toPublisherFilter(PublisherFilterDb p) {
    try {
      return publisherFilterData(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static FilterData toNarratorFilter(NarratorFilterDb p) {
    try {
      return narratorFilterData(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  public static FilterData toAuthorFilter(AuthorFilterDb p) {
    try {
      return authorFilterData(p);
    } catch (Throwable $) {
      throw rethrowUnchecked($);
    }
  }

  private Map buildNameListsInstance(Object[] p) throws Exception {
    final List publisherNames = (List) (p[0]);
    final List narratorNames = (List) (p[1]);
    final List authorNames = (List) (p[2]);
    // The map is an anonymous HashMap subclass filled in its initializer. Because it is created in
    // an instance method, it also keeps a reference to this repository. The lists are stored as
    // received, not copied.
    return new HashMap<FilterType, List<String>>() {
      {
        put(FilterType.PUBLISHER, publisherNames);
        put(FilterType.NARRATOR, narratorNames);
        put(FilterType.AUTHOR, authorNames);
      }
    };
  }

  private Map buildCountsInstance(Object[] p) throws Exception {
    // A cast fails with ClassCastException if an element is not an Integer.
    final int publisherCount = ((Integer) ((p[0]))).intValue();
    final int narratorCount = ((Integer) ((p[1]))).intValue();
    final int authorCount = ((Integer) ((p[2]))).intValue();
    return new HashMap<FilterType, Integer>() {
      {
        put(FilterType.PUBLISHER, publisherCount);
        put(FilterType.NARRATOR, narratorCount);
        put(FilterType.AUTHOR, authorCount);
      }
    };
  }

  private static Boolean isAllNonEmpty(Object[] p) throws Exception {
    // Stops at the first empty list. For example, lists of sizes 3, 0 and 5 give false without the
    // third being checked.
    return Boolean.valueOf(!((List) (p[0])).isEmpty()
            && !((List) (p[1])).isEmpty()
            && !((List) (p[2])).isEmpty());
  }

  /**
   * This identity helper and the two like it let flatMapIterable emit a list's elements one by
   * one.
   */
  private static Iterable identityPublishers(List p) throws Exception {
    return p;
  }

  private static FilterData publisherFilterData(PublisherFilterDb p) throws Exception {
    return p.toFilterData();
  }

  private static Iterable identityNarrators(List p) throws Exception {
    return p;
  }

  private static FilterData narratorFilterData(NarratorFilterDb p) throws Exception {
    return p.toFilterData();
  }

  private static Iterable identityAuthors(List p) throws Exception {
    return p;
  }

  private static FilterData authorFilterData(AuthorFilterDb p) throws Exception {
    return p.toFilterData();
  }

  /**
   * T is inferred as RuntimeException at each call site, so the unchecked cast lets any Throwable,
   * including a checked one, be thrown without a throws clause. The method never returns; its
   * return type only lets callers write throw for the compiler's flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
