package unnamed;

/**
 * Receives one value, such as a changed setting.
 */
public interface Callback<T> {

    void onResult(T result);
}
