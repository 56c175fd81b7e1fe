package stream;

import io.reactivex.Observable;

/**
 * Интерфейс, предоставляющий данные по запросу.
 */
public interface SourceProvider<T> {

    /**
     * Получает источник с элементами.
     *
     * @return источник с набором элементов.
     */
    Observable<T> getSource();

}
