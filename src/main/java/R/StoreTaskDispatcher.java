/*
 * Runs one of many unrelated zero-argument tasks against the single data object. The caseIndex
 * fixed at construction chooses the task, and each case casts data to the type it needs. a() is
 * the entry point. It handles most cases inline, sends cases 14, 26 and 27 to collectSupertypes
 * and cases 21 and 22 to buildAnnotationMap, and sends cases 3, 4 and 6 to runAction, after which
 * it returns Unit. Each helper switches on the same caseIndex, and its default branch serves the
 * last index a() routes to it (27, 22 and 6). Every throwable raised inside a() leaves through
 * sneakyThrow unchanged and undeclared.
 */
package R;

import A5.f0_2;
import A5.j0_2;
import A5.l0_2;

import F4.P_2;
import F4.r0_2;
import F4.s0_2;
import F4.u0_2;

import L4.S_2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.TypedValue;

import androidx.lifecycle.V_2;

import app.ads.BaseActivity;

import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.wc;
import com.obdeno.cat.compose.LinkingActivity;
import com.obdeno.cat.compose.ServersActivity;

import databinding.ServersBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import r3.c0_2;

/**
 * Zero-argument function whose body is selected by {@code caseIndex}.
 */
public final class StoreTaskDispatcher extends kotlin.jvm.internal.Lambda<Object> implements v4.a_2 {
    /**
     * Input for whichever task caseIndex selects. Its required type differs per case, and a wrong
     * type shows up as a ClassCastException only when the task runs.
     */
    public final Object data;
    /**
     * Picks the task. a() and all three helpers switch on it. Any value outside 0..28, including
     * negatives, reaches the default branch of a(), which casts data to l0_2.
     */
    public final int caseIndex;

    public StoreTaskDispatcher(int caseIndex, Object data) {
        // Arity 0 for the Lambda base, matching the argument-free a().
        super(0);
        this.caseIndex = caseIndex;
        this.data = data;
    }

    public final List collectSupertypes() {
        int index = this.caseIndex;
        Object source = this.data;
        switch (index) {
            case 14: {
                // Case 14: wraps each upper bound of the s0_2's descriptor in an r0_2 with a null
                // second argument, keeping the order of the bounds.
                List upperBounds = ((s0_2) source).a.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
                Iterable bounds = (Iterable) upperBounds;
                // Initial capacity is the real size when bounds is a Collection, otherwise 10.
                int size = CollectionsKt.collectionSizeOrDefault(bounds, 10);
                ArrayList result = new ArrayList<>(size);
                for (A5.A_2 bound : (Iterable<A5.A_2>) bounds) {
                    result.add(new r0_2(bound, null));
                }
                return result;
            }
            case 26: {
                A5.G_2[] comparableTypes = new A5.G_2[1];
                o5.m_2 literalType = (o5.m_2) source;
                // Case 26: the result starts with Comparable, taking the literal's own type d as
                // an in-projected argument, so it always holds at least this one supertype.
                A5.G_2 comparable = literalType.b.p().j("Comparable").m();
                Intrinsics.checkNotNullExpressionValue(comparable, "builtIns.comparable.defaultType");
                A5.r0_2 variance = A5.r0_2.IN_VARIANCE;
                A5.G_2 literal = literalType.d;
                comparableTypes[0] = p2.a_2.T(comparable, CollectionsKt.listOf(new A5.L_2(literal, variance)), null, 2);
                ArrayList supertypes = CollectionsKt.arrayListOf(comparableTypes);
                L4.A_2 module = literalType.b;
                Intrinsics.checkNotNullParameter(module, "<this>");
                I4.k_2 intBuiltIns = module.p();
                intBuiltIns.getClass();
                // The four integral builtin types are looked up in turn. A null lookup goes to
                // I4.k_2.a with its own code and then to throw null, so execution never continues
                // with a null type.
                A5.G_2 intType = intBuiltIns.s(I4.m_2.INT);
                if (intType == null) {
                    I4.k_2.a(58);
                    throw null;
                }
                I4.k_2 longBuiltIns = module.p();
                longBuiltIns.getClass();
                A5.G_2 longType = longBuiltIns.s(I4.m_2.LONG);
                if (longType == null) {
                    I4.k_2.a(59);
                    throw null;
                }
                I4.k_2 byteBuiltIns = module.p();
                byteBuiltIns.getClass();
                A5.G_2 byteType = byteBuiltIns.s(I4.m_2.BYTE);
                if (byteType == null) {
                    I4.k_2.a(56);
                    throw null;
                }
                I4.k_2 shortBuiltIns = module.p();
                shortBuiltIns.getClass();
                A5.G_2 shortType = shortBuiltIns.s(I4.m_2.SHORT);
                if (shortType == null) {
                    I4.k_2.a(57);
                    throw null;
                }
                Iterable primitiveTypes = (Iterable) (Collection) CollectionsKt.listOf(new A5.G_2[]{intType, longType, byteType, shortType});
                if (!(primitiveTypes instanceof Collection) || !((Collection) primitiveTypes).isEmpty()) {
                    Iterator iterator = primitiveTypes.iterator();
                    A5.A_2 type;
                    // Adds Number once if any of INT, LONG, BYTE or SHORT is in literalType.c. For
                    // example, if c holds only the LONG type, the loop passes INT, stops at LONG
                    // and returns [Comparable<in d>, Number]. If c holds none of them, it returns
                    // just [Comparable<in d>].
                    do {
                        if (!iterator.hasNext()) {
                            return supertypes;
                        }
                        type = (A5.A_2) iterator.next();
                    } while (!literalType.c.contains(type));
                    A5.G_2 numberType = module.p().j("Number").m();
                    if (numberType == null) {
                        I4.k_2.a(55);
                        throw null;
                    }
                    supertypes.add(numberType);
                    return supertypes;
                }
                return supertypes;
            }
            default: {
                // Default (case 27): collects the members that the containing class scope.b
                // inherits from its supertypes, runs them through overridingUtil.h, and returns
                // them ahead of the declared members from scope.h().
                t5.h_2 scope = (t5.h_2) source;
                List declared = scope.h();
                Collection declaredCollection = (Collection) declared;
                // Nothing is added to result here directly. It is only handed to each O4.s_2
                // strategy passed to overridingUtil.h below.
                ArrayList result = new ArrayList<>(3);
                Collection supertypes = scope.b.j().u();
                Intrinsics.checkNotNullExpressionValue(supertypes, "containingClass.typeConstructor.supertypes");
                Iterable supertypeIterable = (Iterable) supertypes;
                ArrayList inherited = new ArrayList<>();
                // Gathers what C4.F_2.P returns for each supertype's z0() scope. The next loop
                // keeps only the L4.c_2 entries.
                for (A5.A_2 supertype : (Iterable<A5.A_2>) supertypeIterable) {
                    CollectionsKt.addAll(inherited, (Iterable) C4.F_2.P(supertype.z0(), null, 3));
                }
                ArrayList callables = new ArrayList<>();
                for (Object member : inherited) {
                    if (member instanceof L4.c_2) {
                        callables.add(member);
                    }
                }
                // Groups by name in first-seen order, so overridingUtil.h runs name by name in the
                // order names first appear across the supertypes.
                LinkedHashMap byName = new LinkedHashMap<>();
                for (Object member : callables) {
                    j5.f_2 name = ((L4.c_2) member).getName();
                    Object group = byName.get(name);
                    if (group == null) {
                        group = new ArrayList<>();
                        byName.put(name, group);
                    }
                    ((List) group).add(member);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    j5.f_2 key = (j5.f_2) entry.getKey();
                    Iterable members = (Iterable) (List) entry.getValue();
                    // Within one name, members are split by whether they are L4.v_2. For example,
                    // an inherited foo that is an L4.v_2 and another foo that is some other L4.c_2
                    // lead to two separate h calls for foo.
                    LinkedHashMap byKind = new LinkedHashMap<>();
                    for (Object member : members) {
                        Boolean isFunction = (L4.c_2) member instanceof L4.v_2;
                        Object group = byKind.get(isFunction);
                        if (group == null) {
                            group = new ArrayList<>();
                            byKind.put(isFunction, group);
                        }
                        ((List) group).add(member);
                    }
                    for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean functions = (Boolean) kindEntry.getKey();
                        List group = (List) kindEntry.getValue();
                        m5.l_2 overridingUtil = m5.l_2.d;
                        Collection fromSupertypes = (Collection) group;
                        Object fromCurrent;
                        // Only the L4.v_2 group is matched against declared members of the same
                        // name. The other group gets an empty list as its current members.
                        if (functions) {
                            Iterable declaredIterable = (Iterable) declared;
                            ArrayList sameName = new ArrayList<>();
                            fromCurrent = sameName;
                            for (Object member : declaredIterable) {
                                // Every declared member must be an L4.v_2, or this cast throws
                                // ClassCastException.
                                if (Intrinsics.areEqual(((O4.p_2) (L4.v_2) member).getName(), key)) {
                                    sameName.add(member);
                                }
                            }
                        } else {
                            fromCurrent = CollectionsKt.emptyList();
                        }
                        Collection currentCollection = (Collection) fromCurrent;
                        // A new strategy is made for each group, but every strategy shares the
                        // same result list and scope.
                        O4.s_2 strategy = new O4.s_2(result, scope);
                        overridingUtil.h(key, fromSupertypes, currentCollection, scope.b, strategy);
                    }
                }
                // Declared members follow the processed inherited ones in the returned list.
                return CollectionsKt.plus((Iterable) H5.k_2.e(result), declaredCollection);
            }
        }
    }

    /**
     * Returns a single-entry map when the argument converts, otherwise an empty map,
     * and never null.
     */
    public final Map buildAnnotationMap() {
        // Shared fallback that lets both branches return a non-null map.
        Map empty = MapsKt.emptyMap();
        int index = this.caseIndex;
        Map map = null;
        Object source = this.data;
        switch (index) {
            case 21: {
                // Case 21: only an a5.k_2 argument can convert. Any other kind ends in the empty
                // map.
                a5.b_2 argument = ((U4.k_2) source).d;
                a5.k_2 enumArgument;
                if (argument instanceof a5.k_2) {
                    enumArgument = (a5.k_2) argument;
                } else {
                    enumArgument = null;
                }
                M4.n_2 target;
                o5.i_2 enumValue;
                // The entry's name is looked up in the U4.e_2.b table. A name missing from the
                // table gives no value, and so the empty map.
                if (enumArgument != null && (target = (M4.n_2) U4.e_2.b.get(j5.f_2.e(((R4.w_2) enumArgument).b.name()).b())) != null) {
                    // The value refers, within class I4.o_2.v, to the constant named like the
                    // matched M4.n_2.
                    enumValue = new o5.i_2(j5.b_2.k(I4.o_2.v), j5.f_2.e(target.name()));
                } else {
                    enumValue = null;
                }
                if (enumValue != null) {
                    j5.f_2 targetName = U4.c_2.c;
                    // Single entry keyed by U4.c_2.c.
                    map = c0_2.B(new m4.g_2(targetName, enumValue));
                }
                return map != null ? map : empty;
            }
            default: {
                // Default (case 22): an a5.e_2 argument converts its whole element list, a lone
                // a5.k_2 is wrapped as a one-element list, and any other argument gives the empty
                // map.
                a5.b_2 argument = ((U4.l_2) source).d;
                o5.b_2 value;
                if (argument instanceof a5.e_2) {
                    value = U4.e_2.a(((R4.i_2) (a5.e_2) argument).a());
                } else if (argument instanceof a5.k_2) {
                    value = U4.e_2.a(CollectionsKt.listOf(argument));
                } else {
                    value = null;
                }
                // A null from U4.e_2.a is treated like an unconvertible argument.
                if (value != null) {
                    j5.f_2 memberName = U4.c_2.b;
                    map = c0_2.B(new m4.g_2(memberName, value));
                }
                return map != null ? map : empty;
            }
        }
    }

    @Override
    public final Object a() {
        // The try covers every case, so checked exceptions such as IllegalAccessException from the
        // reflective copy in case 24 can escape without a throws clause.
        try {
            int index = this.caseIndex;
            switch (index) {
                case 0: {
                    // Case 0: resolves the store's file and records its absolute path as active.
                    // If the same path is already recorded, an IllegalStateException is thrown
                    // instead of returning the file.
                    File file = (File) ((M_2) this.data).a.a();
                    String absolutePath = file.getAbsolutePath();
                    // The contains check and the add run together under the M_2.k lock, so two
                    // callers racing on one path cannot both pass the check.
                    synchronized (M_2.k) {
                        Set activeFiles = M_2.j;
                        if (activeFiles.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + file
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "it");
                        activeFiles.add(absolutePath);
                    }
                    return file;
                }
                case 1: {
                    // Case 1: gets the O_2 view model for the owner. It uses a factory with a
                    // single initializer for that class and asks h for the instance under a fixed
                    // key.
                    V_2 owner = (V_2) this.data;
                    Intrinsics.checkNotNullParameter(owner, "<this>");
                    ArrayList initializers = new ArrayList<>();
                    C4.d_2 viewModelClass = w4.x_2.a.b(androidx.lifecycle.O_2.class);
                    initializers.add(new app.viewmodel.ViewModelInitializer(c0_2.r(viewModelClass)));
                    app.viewmodel.ViewModelInitializer[] initializerArray;
                    app.viewmodel.InitializerViewModelFactory factory = new app.viewmodel.InitializerViewModelFactory(Arrays.copyOf(initializerArray = (app.viewmodel.ViewModelInitializer[]) initializers.toArray(new app.viewmodel.ViewModelInitializer[0]), initializerArray.length));
                    return (androidx.lifecycle.O_2) new androidx.activity.result.d_2(owner, factory)
                            .h(androidx.lifecycle.O_2.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
                }
                case 2:
                    // Case 2: returns data unchanged. The cast only checks that it is a
                    // BaseActivity.
                    return (BaseActivity) this.data;
                case 3:
                    // Cases 3, 4 and 6 perform their side effect in runAction and return Unit.
                    runAction();
                    return kotlin.Unit.INSTANCE;
                case 4:
                    runAction();
                    return kotlin.Unit.INSTANCE;
                case 5: {
                    Context context = (Context) this.data;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Case 5: unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is the size of
                    // one dp in pixels on this screen, for example 2.0 at density 2.
                    return TypedValue.applyDimension(1, 1.0F, context.getResources().getDisplayMetrics());
                }
                case 6:
                    runAction();
                    return kotlin.Unit.INSTANCE;
                case 7: {
                    // Case 7: viewBinding must already be set, or checkNotNull throws.
                    BaseActivity activity = (ServersActivity) this.data;
                    binding.LayoutBinding binding = activity.viewBinding;
                    Intrinsics.checkNotNull(binding);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(((ServersBinding) binding).ivRefresh, "rotation",
                            new float[]{0.0F, 360.0F});
                    animator.setDuration(1000L);
                    // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each 1000 ms turn
                    // starts again from 0 degrees. The animator is returned without being started.
                    animator.setRepeatCount(-1);
                    animator.setRepeatMode(1);
                    return animator;
                }
                case 8: {
                    Object source = this.data;
                    Iterator iterator;
                    switch (index) {
                        case 8:
                            // Case 8 treats data as an Object[] and iterates it through c1.l_2.N.
                            iterator = c1.l_2.N((Object[]) source);
                            break;
                        default:
                            iterator = ((Iterable) source).iterator();
                            break;
                    }
                    return iterator;
                }
                case 9: {
                    Object source = this.data;
                    Iterator iterator;
                    switch (index) {
                        case 8:
                            iterator = c1.l_2.N((Object[]) source);
                            break;
                        default:
                            // Case 9 treats data as an Iterable and returns its own iterator.
                            iterator = ((Iterable) source).iterator();
                            break;
                    }
                    return iterator;
                }
                case 10:
                    // Case 10: converts the value returned by the F4.H_2's a() through u0_2.a.
                    return u0_2.a(((F4.H_2) this.data).a());
                case 11:
                    // Cases 11 to 13 return a new F4 wrapper around data on every call.
                    return new F4.K_2((F4.L_2) this.data);
                case 12:
                    return new F4.M_2((F4.N_2) this.data);
                case 13:
                    return new F4.O_2((P_2) this.data);
                case 14:
                    return this.collectSupertypes();
                case 15: {
                    int hash = 0;
                    // Case 15: hashes a name-to-value map as
                    // java.lang.annotation.Annotation.hashCode specifies. It sums (127 times the
                    // name hash) XOR the value hash over all entries and hashes arrays by content.
                    // The sum does not depend on entry order, wraps on overflow, and is 0 for an
                    // empty map.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.data).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        int valueHash;
                        if (value instanceof boolean[]) {
                            valueHash = Arrays.hashCode((boolean[]) value);
                        } else if (value instanceof char[]) {
                            valueHash = Arrays.hashCode((char[]) value);
                        } else if (value instanceof byte[]) {
                            valueHash = Arrays.hashCode((byte[]) value);
                        } else if (value instanceof short[]) {
                            valueHash = Arrays.hashCode((short[]) value);
                        } else if (value instanceof int[]) {
                            valueHash = Arrays.hashCode((int[]) value);
                        } else if (value instanceof float[]) {
                            valueHash = Arrays.hashCode((float[]) value);
                        } else if (value instanceof long[]) {
                            valueHash = Arrays.hashCode((long[]) value);
                        } else if (value instanceof double[]) {
                            valueHash = Arrays.hashCode((double[]) value);
                        } else if (value instanceof Object[]) {
                            valueHash = Arrays.hashCode((Object[]) value);
                        } else {
                            // A null value throws NullPointerException here.
                            valueHash = value.hashCode();
                        }
                        // Multiplication binds tighter than XOR. For example, a key with hash 1
                        // and an Integer value 5 adds 127 ^ 5 = 122.
                        hash += valueHash ^ key.hashCode() * 127;
                    }
                    return hash;
                }
                case 16: {
                    Object source = this.data;
                    t5.n_2 scope;
                    switch (index) {
                        case 16:
                            // Case 16: takes the F scope of the O4.A_2 that x(I4.p_2.h) returns
                            // for the L4.A_2 in data.
                            scope = ((O4.A_2) ((L4.A_2) source).x(I4.p_2.h)).F;
                            break;
                        default: {
                            S_2 lazyScope = (S_2) source;
                            scope = (t5.n_2) lazyScope.b.invoke(lazyScope.c);
                            break;
                        }
                    }
                    return scope;
                }
                case 17: {
                    K4.i_2 builtIns = (K4.i_2) this.data;
                    // Case 17: the initializer is used once. It is read, run and then cleared, so
                    // a second run of this case hits the AssertionError unless f has been set
                    // again.
                    v4.a_2 initializer = builtIns.f;
                    if (initializer == null) {
                        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    }
                    K4.h_2 settings = (K4.h_2) initializer.a();
                    // f is cleared only after initializer.a() returns, so if the initializer
                    // throws, f stays set and a later run can try again.
                    builtIns.f = null;
                    return settings;
                }
                case 18: {
                    Object source = this.data;
                    t5.n_2 scope;
                    switch (index) {
                        case 16:
                            scope = ((O4.A_2) ((L4.A_2) source).x(I4.p_2.h)).F;
                            break;
                        default: {
                            S_2 lazyScope = (S_2) source;
                            // Case 18: computes the scope by invoking the S_2's stored function b
                            // on its argument c.
                            scope = (t5.n_2) lazyScope.b.invoke(lazyScope.c);
                            break;
                        }
                    }
                    return scope;
                }
                case 19: {
                    M4.k_2 context = (M4.k_2) this.data;
                    // Case 19: resolves b through the a held by the M4.k_2, then takes m() of the
                    // result.
                    return context.a.i(context.b).m();
                }
                case 20: {
                    T4.A_2 settings = (T4.A_2) this.data;
                    // Case 20: builds a description array. It holds settings.a.a first, then an
                    // under-migration entry if b is set, then one @key:level string per entry of c
                    // in c's iteration order. For example, a key Foo whose level's a prints as
                    // warn gives @Foo:warn.
                    o4.b_2 descriptions = new o4.b_2();
                    descriptions.add(settings.a.a);
                    T4.H_2 migrationLevel = settings.b;
                    if (migrationLevel != null) {
                        descriptions.add("under-migration:" + migrationLevel.a);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) settings.c.entrySet()) {
                        descriptions.add("@" + entry.getKey() + ":" + ((T4.H_2) entry.getValue()).a);
                    }
                    return (String[]) java.util.Collections.unmodifiableList(descriptions).toArray(new String[0]);
                }
                case 21:
                    return this.buildAnnotationMap();
                case 22:
                    return this.buildAnnotationMap();
                case 23: {
                    X4.d_2 packageScope = (X4.d_2) this.data;
                    // Case 23: for each class value in the map read through C4.F_2.S with
                    // X4.q_2.L[0], asks the d component for a member scope. Only non-null scopes
                    // are kept, and they are returned as an array.
                    Iterable classes = (Iterable) ((Map) C4.F_2.S(packageScope.c.H, X4.q_2.L[0])).values();
                    ArrayList scopes = new ArrayList<>();
                    for (c5.B_2 kotlinClass : (Iterable<c5.B_2>) classes) {
                        y5.p_2 memberScope = ((W4.a_2) packageScope.b.a_3).d.a(packageScope.c, kotlinClass);
                        if (memberScope != null) {
                            scopes.add(memberScope);
                        }
                    }
                    return (t5.n_2[]) CollectionsKt.toList(scopes).toArray(new t5.n_2[0]);
                }
                case 24: {
                    // Case 24: builds a new l5.m_2 over a fresh l5.t_2. In the copy, every
                    // non-static y4.a_2 field of options.a is replaced by a new l5.r_2 bound to
                    // the copy and holding that property's a value.
                    l5.m_2 options = (l5.m_2) this.data;
                    options.getClass();
                    l5.t_2 original = options.a;
                    original.getClass();
                    l5.t_2 copy = new l5.t_2();
                    Field[] declaredFields = l5.t_2.class.getDeclaredFields();
                    Intrinsics.checkNotNullExpressionValue(declaredFields, "this::class.java.declaredFields");
                    for (Field field : declaredFields) {
                        // skip static fields
                        if ((field.getModifiers() & 8) == 0) {
                            // setAccessible lets get and set reach fields regardless of their
                            // access modifier. A failure here leaves through the outer try as it
                            // is.
                            field.setAccessible(true);
                            Object fieldValue = field.get(original);
                            y4.a_2 property;
                            if (fieldValue instanceof y4.a_2) {
                                property = (y4.a_2) fieldValue;
                            } else {
                                property = null;
                            }
                            if (property != null) {
                                String name = field.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "field.name");
                                StringsKt.removePrefix(name, "is");
                                C4.d_2 optionsClass = w4.x_2.a.b(l5.t_2.class);
                                field.getName();
                                StringBuilder builder = new StringBuilder("get");
                                String capitalized = field.getName();
                                Intrinsics.checkNotNullExpressionValue(capitalized, "field.name");
                                if (capitalized.length() > 0) {
                                    char firstChar = Character.toUpperCase(capitalized.charAt(0));
                                    String rest = capitalized.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                                    capitalized = firstChar + rest;
                                }
                                builder.append(capitalized);
                                ((w4.c_2) optionsClass).a();
                                Object initialValue = property.a;
                                field.set(copy, new l5.r_2(initialValue, copy));
                            }
                        }
                    }
                    // After the copy, the set read by n() gains I4.o_2.p and I4.o_2.q and flag a
                    // is set to true. These are the only changes made beyond the copied
                    // properties.
                    copy.o(SetsKt.plus(copy.n(), (Iterable) CollectionsKt.listOf(new j5.c_2[]{I4.o_2.p, I4.o_2.q})));
                    copy.a = true;
                    return new l5.m_2(copy);
                }
                case 25: {
                    // Case 25: returns the type of the f0_2 and fails fast if it is null.
                    A5.A_2 type = ((f0_2) this.data).c();
                    Intrinsics.checkNotNullExpressionValue(type, "this@createCapturedIfNeeded.type");
                    return type;
                }
                case 26:
                    return this.collectSupertypes();
                case 27:
                    return this.collectSupertypes();
                case 28: {
                    t5.s_2 memberScope = (t5.s_2) this.data;
                    // Case 28: passes to i() what C4.F_2.P yields for the scope's own b.
                    return memberScope.i(C4.F_2.P(memberScope.b, null, 3));
                }
                default: {
                    // Default (case 29 and any unlisted index): takes the l0_2's projection, fails
                    // fast if it is null, and converts it with l0_2.e.
                    j0_2 projection = ((l0_2) this.data).g();
                    projection.getClass();
                    return l0_2.e(projection);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void runAction() {
        int index = this.caseIndex;
        Object source = this.data;
        switch (index) {
            case 3: {
                // Case 3: calls x() on the held a. A RemoteException is logged through Se.e with
                // an empty message and is not rethrown.
                wc ad = (wc) (b2.c_2) source;
                ad.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ad.a.x();
                } catch (RemoteException e) {
                    Se.e("", e);
                }
                return;
            }
            case 4:
                ((N1.j_2) source).a();
                return;
            default: {
                // Default (case 6): if the activity reports a pending state, a new Prefs instance
                // is handed the host activity through getActivity. Otherwise the activity simply
                // finishes.
                LinkingActivity activity = (LinkingActivity) source;
                if (activity.getPending()) {
                    app.tracking.Prefs router = app.tracking.Prefs.newInstance();
                    Activity hostActivity = activity.getActivity();
                    router.getClass();
                    router.getActivity(hostActivity);
                } else {
                    activity.finish();
                }
                return;
            }
        }
    }

    // Rethrows checked exceptions from reflective access without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site but erased at runtime, so the cast
        // does nothing and the original throwable, checked or not, is thrown as is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...),
        // and the method never returns.
        throw (T) thrown;
    }
}
