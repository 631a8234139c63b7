/*
 * One-argument Kotlin function whose behaviour depends on kind. Kind 0 treats its argument as an
 * Adjust event and adds the catdone and catlocal callback parameters from name and alias. Every
 * other kind treats the argument as a FunctionSpec and, through defineSchema, declares parameters
 * and a return type on it, each kind pairing name and alias with different qualifiers. invoke
 * returns Unit.
 */
package app.ads;

import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import signature.FunctionSpec;
import signature.Qualifiers;
import signature.TypeQualifiers;

/**
 * Kind 0 adds Adjust callback parameters; the other kinds declare parameters and
 * return values on a function spec.
 */
public final class SchemaBuilder extends Lambda implements Function1 {
    public final String alias;
    public final String name;
    public final int kind;

    /**
     * Note the argument order: primary becomes name and aliasKey becomes alias. Kind 0 writes them
     * as catdone and catlocal.
     */
    public SchemaBuilder(String primary, String aliasKey, int i) {
        super(1);
        this.kind = i;
        this.name = primary;
        this.alias = aliasKey;
    }

    public final void defineSchema(FunctionSpec $this$function) {
        // Each branch checks the spec for null before declaring anything, so a null argument
        // throws without touching any spec.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                String primary = this.name;
                $this$function.parameter(primary, Qualifiers.NOT_PLATFORM);
                $this$function.parameter(this.alias, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NULLABLE, Qualifiers.NULLABLE);
                $this$function.returns(primary, Qualifiers.NULLABLE);
                break;

            case 2:
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                String primary2 = this.name;
                $this$function.parameter(primary2, Qualifiers.NOT_PLATFORM);
                // Kind 2 differs from kind 1 by giving the alias three NOT_PLATFORM qualifiers and
                // returning name as NOT_PLATFORM rather than NULLABLE.
                TypeQualifiers[] byType = {Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM};
                $this$function.parameter(this.alias, byType);
                $this$function.returns(primary2, Qualifiers.NOT_PLATFORM);
                break;

            case 3:
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                String primary3 = this.name;
                $this$function.parameter(primary3, Qualifiers.NOT_PLATFORM);
                // Same shape as kind 2, but the alias carries a fourth qualifier and the return of
                // name is NULLABLE.
                TypeQualifiers[] byType2 = {Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL, Qualifiers.NULLABLE};
                $this$function.parameter(this.alias, byType2);
                $this$function.returns(primary3, Qualifiers.NULLABLE);
                break;

            case 4:
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                String primary4 = this.name;
                $this$function.parameter(primary4, Qualifiers.NOT_PLATFORM);
                // Kind 4 declares name twice, first NOT_PLATFORM and then NOT_NULL, so the spec
                // gets three parameters, the first two named by name.
                $this$function.parameter(primary4, Qualifiers.NOT_NULL);
                String alias = this.alias;
                TypeQualifiers[] aliasBy = {Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL, Qualifiers.NULLABLE};
                $this$function.parameter(alias, aliasBy);
                $this$function.returns(primary4, Qualifiers.NULLABLE);
                break;

            case 5:
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                String primary5 = this.name;
                // Kind 5 and the default declare a single parameter and return alias rather than
                // name. They differ only in that parameter's qualifier, NOT_NULL here and NULLABLE
                // in the default.
                $this$function.parameter(primary5, Qualifiers.NOT_NULL);
                $this$function.returns(this.alias, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL);
                break;

            // This branch also covers kind 0 when defineSchema is called directly, because invoke
            // never routes kind 0 here.
            default:
                Intrinsics.checkNotNullParameter($this$function, "$this$function");
                $this$function.parameter(this.name, new TypeQualifiers[]{Qualifiers.NULLABLE});
                $this$function.returns(this.alias, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null event throws before either parameter is added. Unlike
                // CallbackParamsMapper, no catcome value is set.
                AdjustEvent event = (AdjustEvent) obj;
                Intrinsics.checkNotNullParameter(event, "$this$mark");
                event.addCallbackParameter("catdone", this.name);
                event.addCallbackParameter("catlocal", this.alias);
                break;
            case 1:
                defineSchema((FunctionSpec) obj);
                break;
            case 2:
                defineSchema((FunctionSpec) obj);
                break;
            case 3:
                defineSchema((FunctionSpec) obj);
                break;
            case 4:
                defineSchema((FunctionSpec) obj);
                break;
            case 5:
                defineSchema((FunctionSpec) obj);
                break;
            default:
                defineSchema((FunctionSpec) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
