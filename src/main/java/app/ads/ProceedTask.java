/*
 * Zero-argument Kotlin function that asks AdController.loadSource to try the next item of a list,
 * for the same state and placement, at index + 1. All four kind branches make the same call, so
 * kind does not change what happens. invoke returns Unit once loadSource returns.
 */
package app.ads;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Deferred step that loads the entry after the given index.
 */
public final class ProceedTask extends Lambda implements Function0 {
    public final AdState state;
    public final AdPlacement owner;
    public final List items;
    /**
     * This is the position of the item this task follows, and the load uses index + 1. For
     * example, a task made with index 2 loads position 3. No bounds check against items is made
     * here.
     */
    public final int index;
    public final int kind;

    /**
     * Note the argument order: the last parameter is the kind, stored after the state, owner, list
     * and index.
     */
    public ProceedTask(AdState state, AdPlacement owner, List items, int index, int i) {
        super(0);
        this.kind = i;
        this.state = state;
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    public final void proceed() {
        switch (kind) {
            case 0:
                String format = AdController.TAG;
                AdController.loadSource(this.state, this.owner, this.items, this.index + 1);
                break;
            case 1:
                String format2 = AdController.TAG;
                AdController.loadSource(this.state, this.owner, this.items, this.index + 1);
                break;
            case 2:
                String format3 = AdController.TAG;
                AdController.loadSource(this.state, this.owner, this.items, this.index + 1);
                break;
            default:
                String format4 = AdController.TAG;
                AdController.loadSource(this.state, this.owner, this.items, this.index + 1);
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                proceed();
                break;
            case 1:
                proceed();
                break;
            case 2:
                proceed();
                break;
            default:
                proceed();
                break;
        }
        return Unit.INSTANCE;
    }
}
