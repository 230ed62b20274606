/*
 * Interface that groups two empty nested interfaces, Callback and Token.
 */
package ads.nativeview;

public interface MediaEventsListener {
    public interface Callback {
    }

    public interface Token {
    }
}
