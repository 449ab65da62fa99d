/*
 * Declares one method through which an Observer of T is attached to a source.
 */
package reactive;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
