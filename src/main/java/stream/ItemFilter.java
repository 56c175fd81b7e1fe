package stream;

import io.reactivex.i_2;

/**
 * Фильтр элементов.
 */
public interface ItemFilter<T> extends i_2<T> {

    /**
     * This is the one method an implementer of this interface has to supply.
     */
    boolean test(T item);

}
