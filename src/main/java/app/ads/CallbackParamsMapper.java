/*
 * Works as a one-argument Kotlin function that receives an Adjust event and attaches three
 * callback parameters from the constructor's strings, keyed catdone, catcome and catlocal. The
 * generic invoke casts its argument to AdjustEvent, fills it through the typed overload and
 * returns Unit. Both kind branches do the same work.
 */
package app.ads;

import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Adds the catdone, catcome and catlocal callback parameters to an Adjust event.
 */
public final class CallbackParamsMapper extends Lambda implements Function1 {

    public final String catdoneValue;
    public final String idTypeValue;
    public final String abEndpointValue;
    public final int kind;

    /**
     * Only kind selects a branch. The three strings go into the event unchanged, as the catdone,
     * catcome and catlocal values in the order they are passed.
     */
    public CallbackParamsMapper(int kind, String catdone, String idType, String abEndpoint) {
        super(1);
        this.kind = kind;
        this.catdoneValue = catdone;
        this.idTypeValue = idType;
        this.abEndpointValue = abEndpoint;
    }

    public final void invoke(AdjustEvent withHook) {
        switch (this.kind) {
            case 0:
                // A null event throws here before any parameter is added.
                Intrinsics.checkNotNullParameter(withHook, "$this$mark");
                withHook.addCallbackParameter("catdone", this.catdoneValue);
                withHook.addCallbackParameter("catcome", this.idTypeValue);
                withHook.addCallbackParameter("catlocal", this.abEndpointValue);
                break;
            default:
                Intrinsics.checkNotNullParameter(withHook, "$this$mark");
                withHook.addCallbackParameter("catdone", this.catdoneValue);
                withHook.addCallbackParameter("catcome", this.idTypeValue);
                withHook.addCallbackParameter("catlocal", this.abEndpointValue);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                invoke((AdjustEvent) obj);
                return Unit.INSTANCE;
            default:
                invoke((AdjustEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
