// Stand-in for kotlin-reflect's SimpleType under the name the decompiled code uses.
package A5;

public abstract class G_2 extends A_2 {
}
