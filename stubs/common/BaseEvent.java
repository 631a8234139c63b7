// Stand-in for a Jetpack input-event base type under the name the decompiled code uses.
package common;

public abstract class BaseEvent {
}
