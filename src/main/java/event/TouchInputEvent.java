/*
 * Empty marker subclass of BaseEvent that declares no members here.
 */
package event;

import common.BaseEvent;

public final class TouchInputEvent extends BaseEvent {
}
