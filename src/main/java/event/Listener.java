/*
 * Callback contract: implementers receive each Event that is passed to accept.
 */
package event;

import model.Event;

public interface Listener {
    void accept(Event event);
}
