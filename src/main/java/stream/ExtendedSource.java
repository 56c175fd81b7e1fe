package stream;

import org.reactivestreams.Subscription;

/**
 * Интерфейс, объединяющий функции интерфейсов {@link IndexedSource} и {@link Subscription}.
 */
public interface ExtendedSource<T> extends IndexedSource<T>, Subscription {
}
