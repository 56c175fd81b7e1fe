package stream;

/**
 * Source of elements of type {@code T}; the base of {@link IndexedSource}.
 * Nothing in the code calls a member of it, so it declares none.
 */
public interface Source<T> {
}
