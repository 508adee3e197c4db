package observable;

public interface Observable<T> {

    /**
     * register for future updates to this observable
     *
     * @param observer instance whose callback is invoked with a supplier of the value
     */
    void observe(Observer<T> observer);

    // implement & register to get observable changes
    interface Observer<T> {
        /**
         * Gets a supplier, not the value, so the observer decides when to read.
         */
        void onChanged(Supplier<T> value);
    }
}
