/*
 * BaseEvent subclass that adds nothing beyond what it inherits.
 */
package event;

import common.BaseEvent;

public final class TrackballInputEvent extends BaseEvent {
}
