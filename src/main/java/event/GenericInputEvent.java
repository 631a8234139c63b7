/*
 * Marker subclass of BaseEvent that adds no fields or behavior.
 */
package event;

import common.BaseEvent;

public final class GenericInputEvent extends BaseEvent {
}
