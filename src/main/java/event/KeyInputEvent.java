/*
 * Empty BaseEvent subclass, with no members of its own at all.
 */
package event;

import common.BaseEvent;

public final class KeyInputEvent extends BaseEvent {
}
