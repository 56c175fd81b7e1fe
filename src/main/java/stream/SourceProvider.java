package stream;

import io.reactivex.n_2;

/**
 * Интерфейс, предоставляющий данные по запросу.
 */
public interface SourceProvider<T> {

    /**
     * Получает источник с элементами.
     *
     * @return источник с набором элементов.
     */
    n_2<T> getSource();

}
