/*
 * BaseEvent subclass with no fields or methods of its own.
 */
package event;

import common.BaseEvent;

public final class MotionInputEvent extends BaseEvent {
}
