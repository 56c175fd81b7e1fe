package stream;

import io.reactivex.disposables.Disposable;

/**
 * Интерфейс, объединяющий функции интерфейсов {@link IndexedSource} и {@link Disposable}.
 */
public interface MixedSource<T> extends
        IndexedSource<T>,
        Disposable {
}
