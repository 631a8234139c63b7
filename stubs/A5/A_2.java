// Stand-in for kotlin-reflect's KotlinType under the name the decompiled code uses.
package A5;

public abstract class A_2 {
    public Object z0() { return null; }
}
