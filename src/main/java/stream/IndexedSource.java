package stream;

/**
 * Расширенный интерфейс источника с преобразованием индексов.
 */
public interface IndexedSource<T> extends Source<T> {

    /**
     * Получает индекс для переданной позиции.
     *
     * @param position Позиция.
     * @return Значение индекса.
     */
    int mapIndex(int position);

}
