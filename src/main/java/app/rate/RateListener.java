package app.rate;

/**
 * Rate dialogs report through this interface, either a positive action or a chosen star count.
 */
public interface RateListener {
    void onPositive();

    /**
     * Reports the selected star count.
     *
     * @param stars Selected rating value.
     */
    void onChoice(int stars);
}
