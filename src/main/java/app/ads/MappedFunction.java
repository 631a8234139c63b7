package app.ads;

import kotlin.jvm.internal.Lambda;

import check.Checks;

import core.Failure;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import model.Entry;

/**
 * One-argument function wrapping another one: kind 0 forwards a flag, kind 1 returns
 * the string of the mapped entry, and the other kinds map a throwable and keep the
 * result only when its message matches the original.
 */
public final class MappedFunction extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Function applied to the argument passed to {@link #invoke(Object)}.
     */
    public final Function1 transform;
    public final int kind;

    public MappedFunction(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.transform = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // getClass throws NullPointerException for a null flag before transform is called.
            case 0:
                ((Boolean) obj).getClass();
                this.transform.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                Entry socketAddress = (Entry) obj;
                Checks.requireValue(socketAddress, "it");
                // A null transform result throws NullPointerException at toString.
                return this.transform.invoke(socketAddress).toString();
            default:
                Throwable th = (Throwable) obj;
                try {
                    // A result that is null or not a Throwable throws inside the try and is
                    // handled by the catch.
                    Throwable throwable = (Throwable) this.transform.invoke(th);
                    // The result is kept if the messages match or if its message equals the
                    // original's toString; for example, new IOException("x") has toString
                    // "java.io.IOException: x".
                    return (Checks.equal(th.getMessage(), throwable.getMessage()) || Checks.equal(throwable.getMessage(), th.toString())) ? throwable : null;
                } catch (Throwable th2) {
                    // A Failure yields null; anything else is returned as a Throwable.
                    Object r = Checks.failure(th2);
                    if (r instanceof Failure) {
                        return null;
                    }
                    return (Throwable) r;
                }
        }
    }
}
