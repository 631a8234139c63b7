// Stand-in for kotlin.jvm.internal.ClassReference under its shrunk name (a() is its Java class).
package w4;

public final class c_2 implements C4.d_2 {
    private final Class<?> jClass;

    public c_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class a() {
        return jClass;
    }

    @Override
    public boolean equals(Object o) {
        // Compares raw classes; Kotlin compares boxed classes, so there int matches Integer.
        return o instanceof c_2 && ((c_2) o).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
