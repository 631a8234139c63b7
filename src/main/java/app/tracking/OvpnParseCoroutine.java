/*
 * A coroutine that reads an OpenVPN config from the app's assets, parses it and stores the
 * resulting VpnProfile on the owning Prefs. It refuses to parse on the main looper and closes the
 * asset stream whether parsing succeeds or fails. It returns Unit in every case, so the only sign
 * of success is owner.profile being set.
 */
package app.tracking;

import android.content.Context;
import android.os.Looper;

import continuation.Continuation;

import kotlin.Unit;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.InputStream;
import java.io.InputStreamReader;

import openvpn.ConfigParser;

import app.vpn.profile.VpnProfile;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import coroutines.SuspendLambda;

public final class OvpnParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The receiver the coroutine was created with. It is set in create, not in the constructor.
     */
    public Object scope;
    public final Context context;
    public final String assetName;
    public final Prefs owner;

    public OvpnParseCoroutine(Context context, String assetName, Prefs owner, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.assetName = assetName;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OvpnParseCoroutine ovpnParseCoroutine = new OvpnParseCoroutine(this.context, this.assetName, this.owner, continuation);
        ovpnParseCoroutine.scope = obj;
        return ovpnParseCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OvpnParseCoroutine coroutine = (OvpnParseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // parsing must not run on the main thread
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                throw new RuntimeException("parseOvpn fail");
            }
            InputStream inputStreamOpen = this.context.getAssets().open(this.assetName);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
            ConfigParser configParser = new ConfigParser();
            VpnProfile configFile;
            try {
                // parseConfig must run before convertProfile, which builds the profile from the
                // parsed state.
                configParser.parseConfig(new InputStreamReader(inputStreamOpen));
                configFile = configParser.convertProfile();
            } catch (Throwable th) {
                // closeFinally closes the stream and attaches any error from closing to th as a
                // suppressed exception. th is then rethrown to the outer catch.
                CloseableKt.closeFinally(inputStreamOpen, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStreamOpen, null);
            // The profile is assigned only after parsing succeeded and the stream was closed. Any
            // failure leaves the previous profile in place.
            this.owner.profile = configFile;
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
