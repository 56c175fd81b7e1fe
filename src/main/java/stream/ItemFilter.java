/*
 * Redeclares RxJava's Predicate test without throws Exception, so callers need no try.
 */
package stream;

import io.reactivex.functions.Predicate;

/**
 * Фильтр элементов.
 */
public interface ItemFilter<T> extends Predicate<T> {

    boolean test(T item);

}
